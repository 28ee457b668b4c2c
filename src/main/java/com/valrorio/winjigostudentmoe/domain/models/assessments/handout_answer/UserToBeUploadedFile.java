/*
 * Realm-stored file attachment, kept as a Base64 text body with its file name and mapped by Gson
 * from lower-case keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UserToBeUploadedFile extends RealmObject {
  @SerializedName("base64Content")
  @Expose
  public String base64Content;

  @SerializedName("fileName")
  @Expose
  public String fileName;
}
