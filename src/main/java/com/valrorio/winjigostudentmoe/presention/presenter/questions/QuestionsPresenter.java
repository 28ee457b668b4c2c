/*
 * Declares the assessment screen's requests: load an assessment by id and language, save one timed
 * answer, and submit all answers with an extra flag passed through.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.questions;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAnswerRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface QuestionsPresenter extends MainPresenter{
    void getAssessment(int AssessmentID, String lang);
    void saveOneQuestion(TimerAnswerRequest answerRequest);
    void submitQuestions(AssessmentResponse assessmentResponse, String lang, Boolean isCached);
}
