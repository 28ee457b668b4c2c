/*
 * Realm-stored handout answer that Gson also maps from capitalised JSON keys, holding the
 * assessment id, title, comment, authorization data and an attached file. Because the attached
 * file is itself a RealmObject, getFile copies its two text fields into the plain
 * UserToBeUploadedFile2 type.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.SubmittedAssessment;

import io.realm.RealmObject;

public class HandoutAnswer extends RealmObject implements SubmittedAssessment {
  @SerializedName("AssessmentId")
  @Expose
  public int assessmentId;

  @SerializedName("AssessmentTitle")
  @Expose
  public String title;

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

  @SerializedName("UserToBeUploadedFile")
  @Expose
  public UserToBeUploadedFile userToBeUploadedFile;

  // Copies the stored file into a plain, non-Realm object
  public UserToBeUploadedFile2 getFile() {
    UserToBeUploadedFile2 newUserToBeUploadedFile = new UserToBeUploadedFile2();
    // With no attached file the method still returns a new object, whose base64Content and
    // fileName are both null, so callers never receive null.
    if (userToBeUploadedFile != null) {
      newUserToBeUploadedFile.base64Content = userToBeUploadedFile.base64Content;
      newUserToBeUploadedFile.fileName = userToBeUploadedFile.fileName;
    }
    return newUserToBeUploadedFile;
  }
}
