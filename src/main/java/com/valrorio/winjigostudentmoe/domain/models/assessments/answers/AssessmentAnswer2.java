/*
 * Plain Gson counterpart of AssessmentAnswer that uses public fields and an ArrayList of Answer2
 * instead of a RealmList, so it is not tied to Realm. It uses the same JSON keys but has no
 * TrialId, and it also implements SubmittedAssessment, so it can go into SyncAnswersRequest.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SubmittedAssessment;

import java.util.ArrayList;

public class AssessmentAnswer2 implements SubmittedAssessment {


    @SerializedName("AssessmentId")
    @Expose
    public int assessmentId;
    @SerializedName("AssessmentTitle")
    @Expose
    public String title;
    @SerializedName("EncryptedAuthorizationData")
    @Expose
    public String encryptedAuthorizationData;
    @SerializedName("SerializedOriginalQuestions")
    @Expose
    public String serializedOriginalQuestions;
    @SerializedName("Answers")
    @Expose
    public ArrayList<Answer2> answers = null;
    @SerializedName("SubmissionType")
    @Expose
    public String submissionType;
    @SerializedName("lastModificationDate")
    @Expose
    public String lastModificationDate;
    @SerializedName("materialId")
    @Expose
    public String materialId;
    @SerializedName("isTimeExceeded")
    @Expose
    public Boolean isTimeExceeded;

    /**
     * Sets submissionType to "Question" as AssessmentAnswer does, and Gson keeps that value when
     * incoming JSON has no SubmissionType key.
     */
    public AssessmentAnswer2() {
        answers = null;
        submissionType = "Question";
    }


}
