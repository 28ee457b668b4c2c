/*
 * Plain counterpart of the Realm HandoutAnswer, with the same capitalised JSON keys plus a
 * materialId. It embeds the non-Realm UserToBeUploadedFile2, so nothing in the object is tied to a
 * Realm instance.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SubmittedAssessment;

public class HandoutAnswer2 implements SubmittedAssessment {
  @SerializedName("AssessmentId")
  @Expose
  public int assessmentId;

  @SerializedName("AssessmentTitle")
  @Expose
  public String title;

  /**
   * This key is lower-case, unlike the capitalised keys around it.
   */
  @SerializedName("materialId")
  @Expose
  public String materialId;

  @SerializedName("SubmissionType")
  @Expose
  public String submissionType = "File";

  @SerializedName("Comment")
  @Expose
  public String comment;

  @SerializedName("EncryptedAuthorizationData")
  @Expose
  public String encryptedAuthorizationData;

  @SerializedName("lastModificationDate")
  @Expose
  public String lastModificationDate;

  /**
   * Holds the plain file type, which is the type HandoutAnswer.getFile produces.
   */
  @SerializedName("UserToBeUploadedFile")
  @Expose
  public UserToBeUploadedFile2 userToBeUploadedFile;
}
