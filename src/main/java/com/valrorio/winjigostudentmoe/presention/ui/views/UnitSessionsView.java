package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;

import java.util.ArrayList;

/**
 * Callback contract for a course's units and sessions; the download hooks come from
 * DownloadFilesView.
 */
public interface UnitSessionsView extends DownloadFilesView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    /**
     * finalAssessment is the course's final assessment, or null when it has none.
     */
    void onRefreshUnitSessions(ArrayList<UnitSessions> unitSessions, CourseActivity finalAssessment);
}
