/*
 * Maps one comment on a post from JSON through Gson. It keeps the author's name, id and picture
 * URLs, the body and date, edit and ownership values, a comment id and a nested Reflection.
 * IsOwner is a boolean, while IsUserCanViewUserProfile and IsEdited are Strings, so callers must
 * treat these differently. The comment date stays as unparsed text.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

public class PostComments {
    /**
     * Fields and accessors are interleaved. Each field is filled from the JSON value named in its
     * SerializedName key, not by where it sits.
     */
    @SerializedName("CommentDate")
    private String CommentDate;

    public String getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(String commentDate) {
        CommentDate = commentDate;
    }

    @SerializedName("UserProfilePictureUrlSmall")
    private String UserProfilePictureUrlSmall;

    public String getUserProfilePictureUrlSmall() {
        return UserProfilePictureUrlSmall;
    }

    public void setUserProfilePictureUrlSmall(String userProfilePictureUrlSmall) {
        UserProfilePictureUrlSmall = userProfilePictureUrlSmall;
    }

    @SerializedName("Body")
    private String Body;

    /**
     * Typed String, so a JSON true arrives as the text true rather than as a boolean.
     */
    @SerializedName("IsUserCanViewUserProfile")
    private String IsUserCanViewUserProfile;

    @SerializedName("IsOwner")
    private boolean IsOwner;

    @SerializedName("UserProfilePictureUrl")
    private String UserProfilePictureUrl;

    @SerializedName("UserFullName")
    private String UserFullName;

    @SerializedName("UserId")
    private String UserId;

    /**
     * Also a String, with the same text-not-boolean handling as the profile-view field.
     */
    @SerializedName("IsEdited")
    private String IsEdited;

    /**
     * A nested object decoded by Gson; it is null when the JSON has no Reflection key.
     */
    @SerializedName("Reflection")
    private Reflection Reflection;

    public Reflection getReflection() {
        return Reflection;
    }

    public void setReflection(Reflection reflection) {
        Reflection = reflection;
    }

    @SerializedName("CommentId")
    private String CommentId;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getIsUserCanViewUserProfile() {
        return IsUserCanViewUserProfile;
    }

    public void setIsUserCanViewUserProfile(String isUserCanViewUserProfile) {
        IsUserCanViewUserProfile = isUserCanViewUserProfile;
    }

    public boolean  getIsOwner ()
    {
        return IsOwner;
    }

    public void setIsOwner (boolean  IsOwner)
    {
        this.IsOwner = IsOwner;
    }

    public String  getUserProfilePictureUrl ()
    {
        return UserProfilePictureUrl;
    }

    public void setUserProfilePictureUrl (String UserProfilePictureUrl)
    {
        this.UserProfilePictureUrl = UserProfilePictureUrl;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public void setUserFullName(String userFullName) {
        UserFullName = userFullName;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIsEdited() {
        return IsEdited;
    }

    public void setIsEdited(String isEdited) {
        IsEdited = isEdited;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    /**
     * Reads and writes the same IsOwner field as getIsOwner and setIsOwner, so both pairs always
     * see the same value.
     */
    public boolean isOwner() {
        return IsOwner;
    }

    public void setOwner(boolean owner) {
        IsOwner = owner;
    }



    @Override
    public String toString()
    {
        // Omits Reflection, so the nested object never shows up in this text.
        return "ClassPojo [CommentDate = "+CommentDate+", UserProfilePictureUrlSmall = "+UserProfilePictureUrlSmall+", Body = "+Body+", IsUserCanViewUserProfile = "+IsUserCanViewUserProfile+", IsOwner = "+IsOwner+", UserProfilePictureUrl = "+UserProfilePictureUrl+", UserFullName = "+UserFullName+", UserId = "+UserId+", IsEdited = "+IsEdited+", CommentId = "+CommentId+"]";
    }
}
