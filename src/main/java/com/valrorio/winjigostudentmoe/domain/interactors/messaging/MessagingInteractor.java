/*
 * Declares the course-member lookup for messaging. The addressee value and two inclusion flags go
 * in, and the result comes back through MessagingCallbackStates, which adds a completion method to
 * the shared callback states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.messaging;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;

public interface MessagingInteractor extends MainInteractor {
    void getCourseMembers(final Context context,
                          final int addressTo,
                          final boolean includeStudentParents,
                          final boolean includeStudentBehaviour,
                          final MessagingCallbackStates callback);

    interface MessagingCallbackStates extends CallbackStates {
        void onGetCourseMembersComplete(CourseMembers courseMembers);
    }
}
