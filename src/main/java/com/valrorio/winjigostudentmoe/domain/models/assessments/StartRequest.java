package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The assessment a timed trial is started for, sent inside TimerAssessmentStartRequest. The keys
 * match those of AssessmentAnswer.
 */
public class StartRequest {
    @SerializedName("AssessmentId")
    @Expose
    public int assessmentId;

    @SerializedName("EncryptedAuthorizationData")
    @Expose
    public String encryptedAuthorizationData;

    @SerializedName("materialId")
    @Expose
    public String materialId;

    public StartRequest(int assessmentId, String encryptedAuthorizationData, String materialId) {
        this.assessmentId = assessmentId;
        this.encryptedAuthorizationData = encryptedAuthorizationData;
        this.materialId = materialId;
    }
}
