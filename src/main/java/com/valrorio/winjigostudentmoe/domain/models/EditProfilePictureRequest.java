/*
 * Gson request body pairing an image name with that image's Base64 text, under the keys imageName
 * and imageBase64Representation.
 */
package com.valrorio.winjigostudentmoe.domain.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfilePictureRequest {

    @SerializedName("imageName")
    @Expose
    public String imageName;
    @SerializedName("imageBase64Representation")
    @Expose
    public String imageBase64Representation;

}
