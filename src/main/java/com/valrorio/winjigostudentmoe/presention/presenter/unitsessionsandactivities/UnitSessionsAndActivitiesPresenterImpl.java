/*
 * Serves either a unit-sessions view or an activities view, chosen by the constructor that builds
 * it; neither constructor sets both. All three loading methods call one interactor method and
 * differ only in three boolean flags, with results coming back through the onRefresh callbacks.
 * Session downloads go through the materials interactor, which only the unit-sessions constructor
 * creates. Unit downloads go through the sessions interactor. updateObjectWithIfDownloadedFlag
 * reads every stored UnitSessions from Realm and marks the matching units and sessions in the
 * caller's list.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadUnitSessionCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.materials.MaterialsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.interactors.unitsessionsandactivities.UnitSessionsAndActivitiesInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.unitsessionsandactivities.UnitSessionsAndActivitiesInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivitiesView;
import com.valrorio.winjigostudentmoe.presention.ui.views.UnitSessionsView;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class UnitSessionsAndActivitiesPresenterImpl implements UnitSessionsAndActivitiesPresenter, UnitSessionsAndActivitiesInteractor.UnitSessionsAndActivitiesCallbackStates
        , MainPresenter.DownloadFilesCallBack {

    /**
     * Both constructors create this interactor; it serves loading and unit downloads.
     */
    private UnitSessionsAndActivitiesInteractorImpl unitSessionsAndActivitiessInteractor;
    private UnitSessionsView unitSessionsView;
    private ActivitiesView activitiesView;
    private Context context;
    /**
     * Null when the presenter is built with the activities constructor.
     */
    private MaterialsInteractorImpl materialsInteractor;

    /**
     * With this constructor materialsInteractor stays null, so downloadSession must not be called
     * on the presenter.
     */
    public UnitSessionsAndActivitiesPresenterImpl(Context context, ActivitiesView activitiesView) {
        this.activitiesView = activitiesView;
        this.context = context;
        unitSessionsAndActivitiessInteractor = new UnitSessionsAndActivitiesInteractorImpl();
    }

    /**
     * The only constructor that creates the materials interactor needed by downloadSession.
     */
    public UnitSessionsAndActivitiesPresenterImpl(Context context, UnitSessionsView unitSessionsView) {
        this.unitSessionsView = unitSessionsView;
        this.context = context;
        unitSessionsAndActivitiessInteractor = new UnitSessionsAndActivitiesInteractorImpl();
        materialsInteractor = new MaterialsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        unitSessionsView = null;
        activitiesView = null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String fileUrl, String displayName, String folderName) {

    }

    @Override
    public void downLoadFileList(int position, String fileUrl, String displayName, String folderName) {

    }

    @Override
    public void getUnitSessions(long courseId) {

        // getUnitSessions, getActivities and getActivitiesAndCertificates differ only in these
        // three booleans: (true, false, false), (false, true, false) and (false, true, true).
        unitSessionsAndActivitiessInteractor.getUnitSessionsAndActivities(context, courseId
                , true, false, false, this);
    }

    @Override
    public void getActivities(long courseId) {
        unitSessionsAndActivitiessInteractor.getUnitSessionsAndActivities(context, courseId
                , false, true, false, this);
    }


    @Override
    public void getActivitiesAndCertificates(long courseId) {
        unitSessionsAndActivitiessInteractor.getUnitSessionsAndActivities(context, courseId
                , false, true, true, this);
    }


    @Override
    public void downloadSession(int sessionId, String sessionName) {
        // This object is passed twice, once for each callback role getMaterials takes, so both
        // request states and download progress arrive in the methods below.
        materialsInteractor.getMaterials(context, sessionId, sessionName, this, this
                , true);
    }

    @Override
    public void downloadUnit(long unitId, String unitName) {
        // As with sessions, this object fills both callback roles for the unit download.
        unitSessionsAndActivitiessInteractor.downloadUnit(context, unitId, unitName, this
                , this);
    }

    @Override
    public void updateObjectWithIfDownloadedFlag(ArrayList<UnitSessions> unitSessionsAndActivitiesList
            , OnDownloadUnitSessionCallback onDownloadUnitSessionCallback) {
        // Loads every stored UnitSessions and matches them against the caller's list, first by
        // unitId and then, inside each matched unit, by session id. Flags are set on the given
        // list in place, and that same list is then passed to the callback.
        OfflineUtils.findAll(UnitSessions.class, new OfflineUtils.GetCallback<UnitSessions>() {
            @Override
            public void onSuccess(RealmResults<UnitSessions> results) {
                for (int i = 0; i < results.size(); i++) {
                    UnitSessions unitSessionsDownloaded = results.get(i);
                    for (int j = 0; j < unitSessionsAndActivitiesList.size(); j++) {
                        UnitSessions unitSessions = unitSessionsAndActivitiesList.get(j);
                        // Every unitId in the caller's list must be non-null, because equals is
                        // called on it.
                        if (unitSessions.unitId.equals(unitSessionsDownloaded.unitId)) {
                            // Example: stored unit 7 holds sessions 70 and 71, and the list has
                            // units 7 and 8, where unit 7 holds sessions 70 and 72. Unit 7 and its
                            // session 70 get flagged, while unit 8 and session 72 are left
                            // untouched, because flags are only ever set to true here.
                            unitSessionsAndActivitiesList.get(j).setDownloaded(true);
                            RealmList<Session> sessions = unitSessions.sessions;
                            RealmList<Session> sessionsDownloaded = unitSessionsDownloaded.sessions;
                            // The session match runs only inside a matched unit, so a session id
                            // shared by two different units is flagged only under its own unit.
                            for (int k = 0; k < sessionsDownloaded.size(); k++) {
                                Session sessionDownloaded = sessionsDownloaded.get(k);
                                for (int m = 0; m < sessions.size(); m++) {
                                    Session session = sessions.get(m);
                                    if (sessionDownloaded.id.equals(session.id)) {
                                        unitSessionsAndActivitiesList.get(j).sessions.get(m).setDownloaded(true);
                                    }
                                }
                            }
                        }

                    }
                }
                // Called once, after every stored unit has been scanned, even when nothing
                // matched.
                onDownloadUnitSessionCallback.onUpdateUnitSessionWithIsDownloadedFlag(unitSessionsAndActivitiesList);
            }

            // On a read error the callback is not called.
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * The success payload is ignored by this presenter.
     */
    @Override
    public void success(Object objectReturn) {

    }

    @Override
    public void failure(String errorMessage, View.OnClickListener onRetryClickListener) {
        // Each state callback prefers the unit-sessions view and falls back to the activities
        // view. Since each constructor sets only one of them, this routes to whichever screen
        // built the presenter, and after onDestroy nothing is shown.
        if (unitSessionsView != null) {
            unitSessionsView.showError(errorMessage, onRetryClickListener);
        } else {
            if (activitiesView != null) {
                activitiesView.showError(errorMessage, onRetryClickListener);
            }
        }
    }

    @Override
    public void showProgress() {
        if (unitSessionsView != null) {
            unitSessionsView.showProgress();
        } else {
            if (activitiesView != null) {
                activitiesView.showProgress();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (unitSessionsView != null) {
            unitSessionsView.hideProgress();
        } else {
            if (activitiesView != null) {
                activitiesView.hideProgress();
            }
        }
    }

    @Override
    public void unAuthorized() {
        if (unitSessionsView != null) {
            unitSessionsView.unAuthorized();
        } else {
            if (activitiesView != null) {
                activitiesView.unAuthorized();
            }
        }
    }

    @Override
    public void onRefreshUnitSessions(ArrayList<UnitSessions> unitSessionsAndActivitiesList
            , CourseActivity nextClass) {
        if (unitSessionsView != null) {
            unitSessionsView.onRefreshUnitSessions(unitSessionsAndActivitiesList, nextClass);
        }
    }

    @Override
    public void onRefreshActivities(Activities activities) {
        if (activitiesView != null) {
            activitiesView.onRefreshActivities(activities);
        }
    }

    @Override
    public void onRefreshActivitiesAndCertificates(Activities activities, ArrayList<Certificate> certificates) {
        if (activitiesView != null) {
            activitiesView.onRefreshActivitiesAndCertificates(activities, certificates);
        }
    }

    /**
     * Download progress callbacks reach only the unit-sessions view, the only one whose
     * constructor also creates the materials interactor.
     */
    @Override
    public void onStartDownloadFiles(int totalFiles) {
        if (unitSessionsView != null) {
            unitSessionsView.onStartDownloadFiles(totalFiles);
        }
    }

    @Override
    public void onCancelDownloadFiles() {
        if (unitSessionsView != null) {
            unitSessionsView.onCancelDownloadFiles();
        }
    }

    @Override
    public void onErrorDownloadFiles() {
        if (unitSessionsView != null) {
            unitSessionsView.onErrorDownloadFiles();
        }

    }

    @Override
    public void onDownloadFilesComplete() {
        if (unitSessionsView != null) {
            unitSessionsView.onDownloadFilesComplete();
        }

    }

    /**
     * Completion of a unit download is not forwarded to any view.
     */
    @Override
    public void onDownloadUnit(UnitSessions unitSessions) {
    }
}
