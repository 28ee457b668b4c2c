/*
 * Combines a numeric type with an Album and a PhotoDetails, each read by Gson from its own key;
 * either object is null when its key is absent.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.photos;

import com.google.gson.annotations.SerializedName;

public class Photo {

	@SerializedName("Type")
	public int type;

	@SerializedName("Album")
	public Album album;

	@SerializedName("Photo")
	public PhotoDetails photo;

	@Override
 	public String toString(){
		return 
			"Photo{" + 
			"type = '" + type + '\'' + 
			",album = '" + album + '\'' + 
			",photo = '" + photo + '\'' + 
			"}";
		}
}
