/*
 * Plain copy of the attachment model, with the same two JSON keys but not a RealmObject.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserToBeUploadedFile2 {
  @SerializedName("base64Content")
  @Expose
  public String base64Content;

  @SerializedName("fileName")
  @Expose
  public String fileName;
}
