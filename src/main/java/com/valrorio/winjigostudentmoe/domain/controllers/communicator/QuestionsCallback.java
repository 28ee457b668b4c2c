package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;

/**
 * Host of a question page: tells the page where it is and takes its answers.
 */
public interface QuestionsCallback {
    int getAssessmentId();

    String getExternalQuestionId();

    String getCurrentQuestionNumber();

    void onQuestionAnsweredListenser(Question question, long answerTime);
}
