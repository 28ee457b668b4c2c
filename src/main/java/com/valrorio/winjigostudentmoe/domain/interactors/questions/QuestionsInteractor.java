/*
 * Declares the assessment operations: fetching an assessment for a course and material, submitting
 * all answers, and saving a single timed answer. Each reports through a CallbackStatesQuestions
 * listener. That listener extends CallbackStates with hooks for a loaded assessment, answers
 * cached or deleted locally, a saved single answer and a refused submission.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.questions;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;

public interface QuestionsInteractor extends MainInteractor {
    public void getAssessment(Context activity, int courseId, String materialId, CallbackStatesQuestions callbackStates);

    void submitQuestions(Context activity, AssessmentResponse assessmentResponse, String courseId, Boolean isTimeExceeded, CallbackStatesQuestions callbackStates);

    void saveOneQuestion(Context activity, TimerAnswerRequest timerAnswerRequest, CallbackStatesQuestions callbackStates);

    void downloadFile(String url, String folderName);

    interface CallbackStatesQuestions extends CallbackStates {
        void getAssessmentSuccess(AssessmentResponse assessmentResponse);

        void onAnswersCached();

        void onAnswersDelete();

        void onOneQuestionSaved(TimerAnswerRequest timerAnswerRequest);

        void onSubmitFailure();
    }
}
