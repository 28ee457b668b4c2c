/*
 * Variant of the unit-session presenter contract built on the base download presenter, with a
 * lookup by course id and downloads of a session or a unit.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities;

import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface UnitSessionsAndActivitiesPresenterDB extends BaseDownloadPresenter {

    void findAllUnitSessionsByCourseId(int id);

    void downloadSession(int sessionId, String sessionName);

    void downLoadUnitSession(int unitId, String unitName);

}
