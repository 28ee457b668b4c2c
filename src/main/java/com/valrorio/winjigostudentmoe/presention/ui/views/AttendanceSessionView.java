/*
 * Callbacks for attendance per session: progress toggling, an unauthorized signal, and one refresh
 * that carries the whole response.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;

public interface AttendanceSessionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshData(AttendancePerSessionResponse response);
}
