/*
 * Assessment question callbacks: the loaded assessment, submit success with its answer response or
 * failure, deleted and cached answers, and a downloadFile request.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;

public interface QuestionsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void getAssessmentSuccess(AssessmentResponse assessmentResponse);

    void onSubmitSuccess(AssessmentAnswerResponse response);

    void onSubmitFailure();

    /**
     * Reports a single saved answer, separately from onSubmitSuccess for the full submission.
     */
    void onOneQuestionSaved(TimerAnswerRequest timerAnswerRequest);

    void onAnswersDeleted();

    void onAnswersCached();

    void downloadFile();

}
