/*
 * Presenter contract for a course's units: loading unit sessions, activities, or activities with
 * certificates by course id, downloading a session or a whole unit, and marking a list with
 * downloaded flags.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities;

import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadUnitSessionCallback;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

import java.util.ArrayList;

public interface UnitSessionsAndActivitiesPresenter extends MainPresenter {

    void getUnitSessions(long courseId);

    void getActivities(long courseId);

    void getActivitiesAndCertificates(long courseId);

    void downloadSession(int unitId, String unitName);

    void downloadUnit(long unitId, String unitName);

    /**
     * The updated list is delivered through the given callback rather than returned.
     */
    void updateObjectWithIfDownloadedFlag(ArrayList<UnitSessions> unitSessionsAndActivitiesList, OnDownloadUnitSessionCallback onDownloadUnitSessionCallback);

}
