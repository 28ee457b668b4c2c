/*
 * Holds the user's profile fields as read from JSON, together with a check for whether a QR code
 * image is present.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicProfileInfo {

  @SerializedName("ProfilePictureUrl")
  @Expose
  public String profilePictureUrl;
  @SerializedName("ProfilePictureUrlSmall")
  @Expose
  public String profilePictureUrlSmall;
  @SerializedName("FirebaseProfilePictureUrl")
  @Expose
  public String firebaseProfilePictureUrl;
  @SerializedName("ParentAccessCode")
  @Expose
  public String parentAccessCode;
  @SerializedName("QRCodeImage")
  @Expose
  public String QRCodeImage;
  @SerializedName("FirstName")
  @Expose
  public String firstName;
  @SerializedName("LastName")
  @Expose
  public String lastName;
  @SerializedName("FullName")
  @Expose
  public String fullName;
  @SerializedName("Role")
  @Expose
  public String role;
  @SerializedName("Email")
  @Expose
  public String email;
  @SerializedName("Id")
  @Expose
  public int id;

  /**
   * True only when the value splits on commas into at least two parts, as in "prefix,data". A null
   * value, a value with no comma, or one like "prefix," whose only comma is at the end all give
   * false, because split drops trailing empty parts.
   */
  public boolean hasQRCode() {
    if (QRCodeImage != null) {
      String[] array = QRCodeImage.split(",");
      if (array != null && array.length > 1) {
        return true;
      }
    }
    return false;
  }
}
