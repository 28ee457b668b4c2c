/*
 * Gson model for a graded submission, holding a fractional score and a feedback text mapped from
 * lower-case JSON keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmissionData {
  @SerializedName("score")
  @Expose
  public float score;

  @SerializedName("feedback")
  @Expose
  public String feedback;
}
