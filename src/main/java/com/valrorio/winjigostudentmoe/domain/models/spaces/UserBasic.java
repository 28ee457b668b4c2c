/*
 * Holds a user's basic profile as mapped from JSON by Gson, with each public field bound to a
 * capitalized key. Five fields are typed Object: category, both picture URLs, deletionDate and
 * roles. Gson fills them with whatever JSON shape arrives, such as a string, map or list, so
 * callers must check the runtime type before using them. toString lists every field with its value
 * in single quotes, and a missing value prints as null.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

public class UserBasic{

	@SerializedName("IsDeleted")
	public boolean isDeleted;

	@SerializedName("Email")
	public String email;

	@SerializedName("Category")
	public Object category;

	@SerializedName("ProfilePictureUrl")
	public Object profilePictureUrl;

	@SerializedName("FirstName")
	public String firstName;

	@SerializedName("ProfilePictureUrlSmall")
	public Object profilePictureUrlSmall;

	@SerializedName("DeletionDate")
	public Object deletionDate;

	@SerializedName("Roles")
	public Object roles;

	@SerializedName("Role")
	public String role;

	@SerializedName("IsSchoolUser")
	public boolean isSchoolUser;

	@SerializedName("FullName")
	public String fullName;

	@SerializedName("Id")
	public int id;

	@SerializedName("LastName")
	public String lastName;

	@Override
 	public String toString(){
		return 
			"UserBasic{" + 
			"isDeleted = '" + isDeleted + '\'' + 
			",email = '" + email + '\'' + 
			",category = '" + category + '\'' + 
			",profilePictureUrl = '" + profilePictureUrl + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",profilePictureUrlSmall = '" + profilePictureUrlSmall + '\'' + 
			",deletionDate = '" + deletionDate + '\'' + 
			",roles = '" + roles + '\'' + 
			",role = '" + role + '\'' + 
			",isSchoolUser = '" + isSchoolUser + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",id = '" + id + '\'' + 
			",lastName = '" + lastName + '\'' + 
			"}";
		}
}
