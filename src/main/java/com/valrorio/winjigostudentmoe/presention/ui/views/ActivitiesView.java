/*
 * Declares the callbacks a screen implements to receive activities, optionally with certificates,
 * plus progress and unauthorized signals on top of BaseView's error callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;

import java.util.ArrayList;

public interface ActivitiesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshActivities(Activities activitiesResponse);

    /**
     * Delivers certificates in the same call as the activities.
     */
    void onRefreshActivitiesAndCertificates(Activities activitiesResponse, ArrayList<Certificate> certificates);

}
