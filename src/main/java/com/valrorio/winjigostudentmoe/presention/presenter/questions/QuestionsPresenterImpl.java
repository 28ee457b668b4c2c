/*
 * Presenter for the assessment screen that passes load, save-one-answer and submit requests to a
 * questions interactor it creates itself. Each request hands over the stored context and this
 * presenter as the callback. Interactor results come back through the callback methods, and each
 * one forwards to the view only while the view is set. onDestroy clears the view, so late
 * callbacks are dropped. The download and lifecycle methods from the shared presenter interface
 * are left empty here.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.questions;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.questions.QuestionsInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.questions.QuestionsInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.QuestionsView;

public class QuestionsPresenterImpl implements QuestionsPresenter, QuestionsInteractor.CallbackStatesQuestions {
    /**
     * Becomes null after onDestroy; every callback checks it before calling the view.
     */
    private QuestionsView questionsView;
    private Context context;
    /**
     * Created once in the constructor; every request method passes it the context and this
     * presenter as the callback.
     */
    private QuestionsInteractorImpl questionsInteractor;

    public QuestionsPresenterImpl(QuestionsView questionsView, Context context) {
        this.questionsView = questionsView;
        this.context = context;
        questionsInteractor = new QuestionsInteractorImpl();
    }


    @Override
    public void onDestroy() {
        this.questionsView = null;
    }

    @Override
    public void success(Object items) {
        // The generic success result is treated as a submit result, so the object must be an
        // AssessmentAnswerResponse or the cast throws ClassCastException.
        if (questionsView != null)
            questionsView.onSubmitSuccess((AssessmentAnswerResponse) items);

    }

    @Override
    public void failure(String errorMessage, View.OnClickListener onClickListener) {
        if (questionsView != null)
            questionsView.showError(errorMessage, onClickListener);
    }

    @Override
    public void showProgress() {
        if (questionsView != null)
            questionsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (questionsView != null)
            questionsView.hideProgress();

    }

    @Override
    public void unAuthorized() {
        if (questionsView != null)
            questionsView.unAuthorized();

    }

    @Override
    public void getAssessment(int AssessmentID, String lang) {
        // Passes this presenter as the callback, so the interactor's answer reaches the view
        // through the forwarding methods in this class.
        questionsInteractor.getAssessment(context, AssessmentID, lang, this);
    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String parentString, String url, String pathName) {

    }

    @Override
    public void downLoadFileList(int type, String finalUrl, String pathName, String fileName) {

    }

    @Override
    public void getAssessmentSuccess(AssessmentResponse assessmentResponse) {
        if (questionsView != null)
            questionsView.getAssessmentSuccess(assessmentResponse);

    }

    @Override
    public void onSubmitFailure() {
        if (questionsView != null)
            questionsView.onSubmitFailure();
    }

    @Override
    public void onOneQuestionSaved(TimerAnswerRequest answerRequest) {
        if (questionsView != null)
            questionsView.onOneQuestionSaved(answerRequest);
    }


    @Override
    public void onAnswersCached() {
        if (questionsView != null)
            questionsView.onAnswersCached();
    }

    @Override
    public void onAnswersDelete() {
        // Maps the interactor's delete callback onto the view's onAnswersDeleted, whose name
        // differs by its ending.
        if (questionsView != null)
            questionsView.onAnswersDeleted();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void saveOneQuestion(TimerAnswerRequest answerRequest) {
        // Uses the same stored context and callback as the other requests.
        questionsInteractor.saveOneQuestion(context, answerRequest, this);
    }

    @Override
    public void submitQuestions(AssessmentResponse assessmentResponse, String lang, Boolean isResubmit) {
        questionsInteractor.submitQuestions(context, assessmentResponse, lang, isResubmit, this);
    }
}
