/*
 * Messaging callbacks: progress toggling, an unauthorized signal, and the CourseMembers once
 * loaded.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;

public interface MessagingView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetCourseMembersComplete(CourseMembers members);
}
