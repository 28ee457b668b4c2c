/*
 * Adds one operation to the shared presenter contract: loading a student's course members, with
 * network-availability and refresh flags.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.messaging;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface MessagingPresenter extends MainPresenter {
    void getCourseMembers(Context context, int studentId, boolean isNetAvailable, boolean isRefresh);
}
