/*
 * Gson model for an assessment answer response, pairing the assessment id with the nested
 * submission data for that assessment.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.answers_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssessmentAnswerResponse {
  @SerializedName("assessmentId")
  @Expose
  public int assessmentId;

  @SerializedName("submissionData")
  @Expose
  public SubmissionData submissionData;
}
