/*
 * Presenter for the assessment screen: it forwards each request to an AssessmentsInteractorImpl it
 * creates itself, passing the stored Context and itself as callback, and relays each interactor
 * result to the AssessmentView. Results arrive through success, onSeenSuccess and the progress,
 * error and unAuthorized callbacks, each of which first checks that the view is still set.
 * onDestroy clears that view, so any callback arriving afterwards is dropped. Download list
 * handling is left to BaseDownloadPresenterImpl through the DownloadViewList given to the
 * constructor.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.assessments;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.assessments.AssessmentsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.assessments.AssessmentsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.AssessmentView;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;

public class AssessmentsPresenterImpl extends BaseDownloadPresenterImpl implements
        AssessmentsPresenter, AssessmentsInteractor.CallbackStatesAssessments, MainPresenter.DownloadFilesCallBack {

    private AssessmentView assessmentsView;
    private AssessmentsInteractorImpl assessmentsInteractor;
    private Context context;

    /**
     * The DownloadViewList goes to the base class while the AssessmentView is kept here, so
     * download feedback and assessment feedback may reach different view objects.
     */
    public AssessmentsPresenterImpl(AssessmentView assessmentsView, DownloadViewList downloadViewList, Context context) {
        super(downloadViewList);
        this.assessmentsView = assessmentsView;
        this.context = context;
        assessmentsInteractor = new AssessmentsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the interactor and Context stay referenced, and later calls
        // on this presenter still reach the interactor.
        assessmentsView = null;
    }

    @Override
    public void success(Object response) {
        // The response is dispatched by runtime type: an AssessmentResponse refreshes the details,
        // an AssessmentTrial starts the trial, and any other object, including null, is ignored.
        if (assessmentsView != null) {
            if (response instanceof AssessmentResponse)
                assessmentsView.refreshAssessmentDetails((AssessmentResponse) response);
            else if (response instanceof AssessmentTrial) {
                assessmentsView.startTrial((AssessmentTrial) response);
            }
        }
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (assessmentsView != null)
            assessmentsView.showError(message,onClickListener);
    }

    @Override
    public void showProgress() {
        if (assessmentsView != null)
            assessmentsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (assessmentsView != null)
            assessmentsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (assessmentsView != null)
            assessmentsView.unAuthorized();
    }

    @Override
    public void getAssessment(int id, String extractIds, String groupIds, boolean isPin) {
        // This presenter is passed for two callback parameters, so every result of this request
        // comes back to this object.
        assessmentsInteractor.getAssessment(context, id, extractIds, groupIds, isPin, this, this);
    }

    @Override
    public void setMaterialSeen(Material material) {
        assessmentsInteractor.setMaterialSeen(context, material, this);
    }

    @Override
    public void startAssessmentTimer(TimerAssessmentStartRequest timerAssessmentStartRequest) {
        assessmentsInteractor.startAssessmentWithTimer(context, this, timerAssessmentStartRequest);
    }

    @Override
    public void onSeenSuccess(Material material) {
        if (assessmentsView != null) {
            assessmentsView.onSeenSuccess(material);
        }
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
    public void onStartDownloadFiles(int size) {

    }

    @Override
    public void onErrorDownloadFiles() {

    }

    @Override
    public void onDownloadFilesComplete() {

    }

    @Override
    public void onCancelDownloadFiles() {

    }
}
