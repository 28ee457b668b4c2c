/*
 * Plain Gson copy of Answer with no Realm base class and no file data;
 * AssessmentAnswer.getAnswers2 fills it value by value, and AssessmentAnswer2 holds a list of
 * them.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer2 {
    @SerializedName("QuestionId")
    @Expose
    public int questionId;
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("AnswerText")
    @Expose
    public String answerText;
}
