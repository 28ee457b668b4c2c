/*
 * Request body that sends one assessment answer under a string context id, with every value set in
 * a single constructor call.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;

public class TimerAnswerRequest {
      @SerializedName("contextId")
    @Expose
    public String contextId;


    @SerializedName("questionRequest")
    @Expose
    public AssessmentAnswer questionRequest;
    /**
     * transient makes Gson skip this value, so it stays with the caller and never reaches the
     * request body.
     */
    public transient  int navigate;
    public TimerAnswerRequest(String contextId, AssessmentAnswer questionRequest, int navigate) {
    this.contextId=contextId;
        this.questionRequest=questionRequest;
        this.navigate=navigate;
    }


}
