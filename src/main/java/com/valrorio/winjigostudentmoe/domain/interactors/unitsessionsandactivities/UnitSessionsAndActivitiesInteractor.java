/*
 * Declares loading units, sessions, activities and certificates for a course offering, and
 * downloading a unit. Results come back through the refresh and download hooks of
 * UnitSessionsAndActivitiesCallbackStates.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.unitsessionsandactivities;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

import java.util.ArrayList;

public interface UnitSessionsAndActivitiesInteractor extends MainInteractor {

    interface UnitSessionsAndActivitiesCallbackStates extends CallbackStates {
        /**
         * finalAssessment arrives together with the unit list, and both may be null.
         */
        void onRefreshUnitSessions(ArrayList<UnitSessions> unitSessionsList, CourseActivity finalAssessment);

        void onDownloadUnit(UnitSessions unitSessions);

        void onRefreshActivities(Activities activities);

        void onRefreshActivitiesAndCertificates(Activities activities, ArrayList<Certificate> certificates);
    }

    /**
     * The three flags choose which parts the server returns and which single refresh hook receives
     * them. Unit sessions take precedence over activities.
     */
    void getUnitSessionsAndActivities(Context context, long courseOfferingId, boolean isGetUnitSessions, boolean isGetActivities, boolean includeCertificates,
                                      final UnitSessionsAndActivitiesCallbackStates callbackStates);

    /**
     * downloadFilesCallBack is handed to the file downloads started after the unit is saved
     * offline. unitCallbackStates covers the request and the save.
     */
    void downloadUnit(final Context context, final long courseOfferingId, final String unitId,
                      UnitSessionsAndActivitiesCallbackStates unitCallbackStates, final MainPresenter.DownloadFilesCallBack downloadFilesCallBack);

}
