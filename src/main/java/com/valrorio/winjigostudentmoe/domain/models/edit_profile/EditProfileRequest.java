/*
 * Gson request body for a profile edit, and every field is @Expose-marked, so all of them
 * serialize even when Gson requires that marker. The isProfilePhotoUpdated flag travels with
 * profilePicture and profilePictureName, which stay null unless set.
 */
package com.valrorio.winjigostudentmoe.domain.models.edit_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {

    @Expose
    @SerializedName("isProfilePhotoUpdated")
    public boolean isProfilePhotoUpdated;
    @Expose
    @SerializedName("profilePicture")
    public String profilePicture;
    @Expose
    @SerializedName("profilePictureName")
    public String profilePictureName;
    @Expose
    @SerializedName("firstName")
    public String firstName;
    @Expose
    @SerializedName("lastName")
    public String lastName;
    @Expose
    @SerializedName("title")
    public String title;
}
