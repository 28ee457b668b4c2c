/*
 * Connects a HandoutView to a HandoutInteractorImpl. Each request method passes the call to the
 * interactor, along with the stored context and this object as the callback. The interactor's
 * results come back through the CallbackStatesHandout methods, which relay them to the view. The
 * view reference is the only state shared by both directions. onDestroy clears it, and every
 * callback checks it for null first, so results that arrive after the screen is gone are dropped.
 * Download handling comes from BaseDownloadPresenterImpl, which receives the DownloadViewList.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.handout;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.handout.HandoutInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.handout.HandoutInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.HandoutView;

public class HandoutPresenterImpl extends BaseDownloadPresenterImpl implements HandoutPresenter,
        HandoutInteractor.CallbackStatesHandout {

    private HandoutView handoutView;
    private Context context;
    private HandoutInteractorImpl handoutInteractor;

    /**
     * The DownloadViewList goes to the base class, and each presenter creates its own interactor
     * here.
     */
    public HandoutPresenterImpl(Context context, HandoutView handoutView, DownloadViewList checkDownloadFile) {
        super(checkDownloadFile);
        this.context = context;
        this.handoutView = handoutView;
        this.handoutInteractor = new HandoutInteractorImpl();

    }

    @Override
    public void getAssessment(int handoutId, Material material) {
        handoutInteractor.getAssessment(context, handoutId, material, this);
    }

    @Override
    public void setMaterialSeen(Material material) {
        handoutInteractor.setMaterialSeen(context, material, this);
    }

    @Override
    public void submitHandout(AssessmentResponse assessmentResponse, String examId, String examType, String answers) {
        handoutInteractor.submitAnswer(context, assessmentResponse, examId, examType, answers, this);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Dropping the view turns every later callback into a no-op instead of touching a
        // destroyed screen.
        handoutView = null;
    }

    @Override
    public void success(Object object) {
        // Only a submitted-answers result counts here. Success with any other object, including
        // null, is ignored, because assessment and seen results arrive through their own
        // callbacks.
        if (handoutView != null && object instanceof AssessmentAnswerResponse)
            handoutView.onSubmitSuccess();
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (handoutView != null)
            handoutView.showError(message, listener);
    }

    @Override
    public void onSubmitFailure() {
        if (handoutView != null)
            handoutView.onSubmitFailure();
    }

    @Override
    public void onAnswersCached() {
        if (handoutView != null)
            handoutView.onAnswersCached();
    }

    @Override
    public void showProgress() {
        if (handoutView != null)
            handoutView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (handoutView != null)
            handoutView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (handoutView != null)
            handoutView.unAuthorized();
    }

    @Override
    public void onGetAssessment(AssessmentResponse assessmentResponse, Material material) {
        if (handoutView != null)
            handoutView.getAssessmentResponse(assessmentResponse, material);
    }

    @Override
    public void onSeenSuccess(Material material) {
        if (handoutView != null)
            handoutView.onSeenSuccess(material);
    }
}
