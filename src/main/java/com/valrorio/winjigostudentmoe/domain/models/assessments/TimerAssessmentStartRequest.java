/*
 * Request body pairing a numeric context id with a StartRequest payload; unlike
 * TimerAnswerRequest, contextId here is an int.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimerAssessmentStartRequest {
    @SerializedName("contextId")
    @Expose
    public int contextId;

    @SerializedName("startRequest")
    @Expose
    public StartRequest startRequest;

}
