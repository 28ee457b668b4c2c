/*
 * Pairs a UserBasic, read from the JSON key UserBasicInfo, with an IsOwner flag; toString embeds
 * the inner user's text.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

public class UserBasicInfo{

	@SerializedName("UserBasicInfo")
	public UserBasic userBasic;

	@SerializedName("IsOwner")
	public boolean isOwner;

	@Override
 	public String toString(){
		return 
			"UserBasicInfo{" + 
			"userBasic = '" + userBasic + '\'' + 
			",isOwner = '" + isOwner + '\'' + 
			"}";
		}
}
