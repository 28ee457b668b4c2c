/*
 * Describes one photo as mapped from JSON by Gson: its path and file id, creation details, context
 * ids, size, name and an IsOwner flag. Both dates stay as unparsed strings, so any date arithmetic
 * must parse them first. Every field is public and bound to a capitalized JSON key.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.photos;

import com.google.gson.annotations.SerializedName;

public class PhotoDetails  {

	@SerializedName("Path")
	public String path;

	@SerializedName("AlbumLastModificationDate")
	public String albumLastModificationDate;

	@SerializedName("CreationDate")
	public String creationDate;

	@SerializedName("PhotoContextTypeId")
	public int photoContextTypeId;

	@SerializedName("CreatedBy")
	public String createdBy;

	@SerializedName("PhotoContextId")
	public String photoContextId;

	/**
	 * Typed int, so Gson rejects a JSON size that has a fractional part or lies outside the int
	 * range.
	 */
	@SerializedName("Size")
	public int size;

	@SerializedName("FileId")
	public String fileId;

	@SerializedName("Id")
	public String id;

	@SerializedName("IsOwner")
	public boolean isOwner;

	@SerializedName("Name")
	public String name;

	@Override
 	public String toString(){
		return 
			"PhotoDetails{" + 
			"path = '" + path + '\'' + 
			",albumLastModificationDate = '" + albumLastModificationDate + '\'' + 
			",creationDate = '" + creationDate + '\'' + 
			",photoContextTypeId = '" + photoContextTypeId + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",photoContextId = '" + photoContextId + '\'' + 
			",size = '" + size + '\'' + 
			",fileId = '" + fileId + '\'' + 
			",id = '" + id + '\'' + 
			",isOwner = '" + isOwner + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
