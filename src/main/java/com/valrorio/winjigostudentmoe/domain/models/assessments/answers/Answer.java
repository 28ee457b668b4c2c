/*
 * One answer to a question, stored by Realm and mapped by Gson, carrying a question id, an order
 * value, the answer text and optional file data. AssessmentAnswer keeps a RealmList of these, and
 * its getAnswers2 copies the first three values into Answer2, leaving the file data behind.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswerFileData;

import io.realm.RealmObject;

public class Answer extends RealmObject {

    @SerializedName("QuestionId")
    @Expose
    private int questionId;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("AnswerText")
    @Expose
    private String answerText;

    /**
     * The only value Answer2 has no counterpart for, so it is dropped whenever answers are copied
     * into that form.
     */
    @SerializedName("AnswerFileData")
    @Expose
    private AnswerFileData answerFileData;

    public int getQuestionId() {
        return questionId;
    }


    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public AnswerFileData getAnswerFileData() {
        return answerFileData;
    }

    public void setAnswerFileData(AnswerFileData answerFileData) {
        this.answerFileData = answerFileData;
    }

    /**
     * AssessmentAnswer.toString calls this for each stored answer and wraps the result in an extra
     * pair of braces.
     */
    @Override
    public String toString() {
        return "Answer{" +
                "questionId=" + questionId +
                ", order=" + order +
                ", answerText='" + answerText + '\'' +
                ", answerFileData=" + answerFileData +
                '}';
    }
}
