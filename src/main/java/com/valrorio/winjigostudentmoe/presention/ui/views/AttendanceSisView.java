/*
 * Receives attendance records through refreshData and further records through loadedMore, along
 * with progress and unauthorized signals.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;

import java.util.List;

public interface AttendanceSisView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshData(List<AttendanceInformation> response);

    void loadedMore(List<AttendanceInformation> response);

}
