/*
 * Maps one photo album from JSON through Gson, keeping its PhotoDetails entries in albumImages.
 * lastModifiedDate and createdBy are typed Object, so their runtime type follows the JSON value
 * received.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.photos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Album {

	@SerializedName("Type")
	public String type;

	@SerializedName("LastModifiedDate")
	public Object lastModifiedDate;

	/**
	 * Stays null when the JSON has no AlbumImages key, because Gson leaves absent fields at their
	 * defaults.
	 */
	@SerializedName("AlbumImages")
	public List<PhotoDetails> albumImages;

	@SerializedName("CreatedBy")
	public Object createdBy;

	@SerializedName("Id")
	public String id;

	@SerializedName("Description")
	public String description;

	@SerializedName("Name")
	public String name;

	@SerializedName("IsOwner")
	public boolean isOwner;

	@Override
 	public String toString(){
		return 
			"Album{" + 
			"lastModifiedDate = '" + lastModifiedDate + '\'' + 
			",type = '" + type + '\'' + 
			",description = '" + description + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",albumImages = '" + albumImages + '\'' + 
			",id = '" + id + '\'' + 
			",isOwner = '" + isOwner + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
