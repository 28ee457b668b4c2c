/*
 * Reply that maps the boolean under the "data" key onto isAnswered.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimerAnswerResponse {
    @SerializedName("data")
    @Expose
    public boolean isAnswered;
}
