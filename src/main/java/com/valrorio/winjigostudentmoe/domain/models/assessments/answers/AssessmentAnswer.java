/*
 * Answers to one assessment, stored by Realm and serialized by Gson under capitalized JSON keys.
 * It implements SubmittedAssessment, so it can go into SyncAnswersRequest's list, and it is also
 * the questionRequest carried by TimerAnswerRequest. The answers live in a RealmList of Answer;
 * getAnswers2 turns them into detached Answer2 copies, and toString builds a readable dump that
 * includes each answer.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SubmittedAssessment;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class AssessmentAnswer extends RealmObject implements SubmittedAssessment {


    @SerializedName("AssessmentId")
    @Expose
    private int assessmentId;
    @SerializedName("AssessmentTitle")
    @Expose
    private String title;
    @SerializedName("EncryptedAuthorizationData")
    @Expose
    private String encryptedAuthorizationData;
    @SerializedName("SerializedOriginalQuestions")
    @Expose
    private String serializedOriginalQuestions;
    /**
     * Starts null and stays null until setAnswers is called; getAnswers2 and toString both check
     * for null and then treat it as an empty list.
     */
    @SerializedName("Answers")
    @Expose
    private RealmList<Answer> answers = null;
    @SerializedName("SubmissionType")
    @Expose
    private String submissionType;
    @SerializedName("lastModificationDate")
    @Expose
    private String lastModificationDate;
    @SerializedName("materialId")
    @Expose
    private String materialId;
    /**
     * Boxed Boolean, so it can be null; Gson then leaves the key out by default, and toString
     * prints "null".
     */
    @SerializedName("isTimeExceeded")
    @Expose
    private Boolean isTimeExceeded;
    /**
     * Exposed to Gson, but toString does not include it.
     */
    @SerializedName("TrialId")
    @Expose
    private int trialId;


    /**
     * Realm needs a no-argument constructor, and Gson also uses it when one exists, so a
     * SubmissionType missing from incoming JSON leaves the value "Question" set here.
     */
    public AssessmentAnswer() {
        answers = null;
        submissionType = "Question";
    }

    public int getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(int assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEncryptedAuthorizationData() {
        return encryptedAuthorizationData;
    }

    public void setEncryptedAuthorizationData(String encryptedAuthorizationData) {
        this.encryptedAuthorizationData = encryptedAuthorizationData;
    }

    public String getSerializedOriginalQuestions() {
        return serializedOriginalQuestions;
    }

    public void setSerializedOriginalQuestions(String serializedOriginalQuestions) {
        this.serializedOriginalQuestions = serializedOriginalQuestions;
    }

    public void setAnswers(RealmList<Answer> answers) {
        this.answers = answers;
    }

    public RealmList<Answer> getAnswers() {
        return answers;
    }


    public String getSubmissionType() {
        return submissionType;
    }

    public void setSubmissionType(String submissionType) {
        this.submissionType = submissionType;
    }

    public String getLastModificationDate() {
        return lastModificationDate;
    }

    public void setLastModificationDate(String lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public Boolean getTimeExceeded() {
        return isTimeExceeded;
    }

    public void setTimeExceeded(Boolean timeExceeded) {
        isTimeExceeded = timeExceeded;
    }

    /**
     * Copies each Answer into a fresh Answer2 in list order, taking question id, order and text
     * but not file data. With answers null or empty the result is an empty list, never null.
     * Example: two answers with question ids 5 and 7 give a two-element list holding ids 5 and 7.
     */
    public ArrayList<Answer2> getAnswers2() {
        ArrayList<Answer2> answer2List = new ArrayList<>();
        if (answers != null) {
            for (Answer answer : answers) {
                Answer2 answer2 = new Answer2();
                answer2.questionId = answer.getQuestionId();
                answer2.order = answer.getOrder();
                answer2.answerText = answer.getAnswerText();
                answer2List.add(answer2);
            }
        }
        return answer2List;
    }

    public int getTrialId() {
        return trialId;
    }

    public void setTrialId(int trialId) {
        this.trialId = trialId;
    }

    @Override
    public String toString() {
        // Each answer is appended as "{" + its own toString + "}, ", so every entry, the last one
        // included, ends with a comma and a space; with no answers s stays empty.
        StringBuilder s = new StringBuilder();
        if (answers != null) {
            for (Answer answer : answers) {
                s.append("{");
                s.append(answer.toString());
                s.append("}, ");
            }
        }
        // trialId is not part of this text, so two answers that differ only in trial print the
        // same.
        return "AssessmentAnswer{" +
                "assessmentId=" + assessmentId +
                ", title='" + title + '\'' +
                ", encryptedAuthorizationData='" + encryptedAuthorizationData + '\'' +
                ", serializedOriginalQuestions='" + serializedOriginalQuestions + '\'' +
                ", answers={" + s.toString() +
                "}," +
                ", submissionType='" + submissionType + '\'' +
                ", lastModificationDate='" + lastModificationDate + '\'' +
                ", materialId='" + materialId + '\'' +
                ", isTimeExceeded=" + isTimeExceeded +
                '}';
    }
}
