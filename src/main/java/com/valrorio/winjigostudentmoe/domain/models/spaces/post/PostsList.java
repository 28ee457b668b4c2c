/*
 * Holds one post as read from a JSON response, with Gson mapping each capitalised server key onto
 * a field through @SerializedName, and lets that post be passed between Android components as a
 * Parcelable. Several yes/no values arrive and stay as Strings, IsOwner and IsEdited are primitive
 * booleans, and isPinned is a nullable Boolean. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must visit the same fields in the same order with matching write/read
 * calls. The nested PostFileData and Reflection objects are flattened through their own Parcelable
 * code.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

/**
 * Instances come either from Gson, which can use the public no-argument constructor, or from a
 * Parcel through CREATOR.
 */
public class PostsList extends BaseDownloadObject implements Parcelable {

	@SerializedName("UserProfilePictureUrlSmall")
	private String UserProfilePictureUrlSmall;

	@SerializedName("Body")
	private String Body;

	@SerializedName("IsUserCanViewUserProfile")
	private String IsUserCanViewUserProfile;

	/**
	 * A primitive int, so a response without this key leaves it at 0 rather than null.
	 */
	@SerializedName("NumberOfComments")
	private int NumberOfComments;

	@SerializedName("PostFileId")
	private String PostFileId;

	/**
	 * Stays null when the response has no such object; writeParcelable and readParcelable carry
	 * that null through a Parcel.
	 */
	@SerializedName("PostFileData")
	private PostFileData PostFileData;

	@SerializedName("PlayURL")
	private String PlayURL;

	@SerializedName("UserId")
	private String UserId;

	@SerializedName("IsPostContainsImage")
	private String IsPostContainsImage;

	@SerializedName("IsFileAdded")
	private String IsFileAdded;

	@SerializedName("PostFileMinifiedUri")
	private String PostFileMinifiedUri;

	@SerializedName("UnableToPlayOfficeDocument")
	private String UnableToPlayOfficeDocument;

	@SerializedName("PostDate")
	private String PostDate;

	/**
	 * A primitive boolean, so a missing key reads as false.
	 */
	@SerializedName("IsOwner")
	private boolean IsOwner;

	@SerializedName("IsActive")
	private String IsActive;


	/**
	 * Boxed so it can hold three states: true, false, or null when the key was absent or null; the
	 * Parcel code keeps all three apart.
	 */
	@Expose
	@SerializedName("IsPinned")
	private Boolean isPinned;

	@SerializedName("UserProfilePictureUrl")
	private String UserProfilePictureUrl;

	@SerializedName("Reflection")
	private Reflection Reflection;

	@SerializedName("UserFullName")
	private String UserFullName;

	@SerializedName("Id")
	private String Id;

	@SerializedName("IsEdited")
	private boolean IsEdited;

	@SerializedName("PostFileUri")
	private String PostFileUri;

	public String getUserProfilePictureUrlSmall(){
		return UserProfilePictureUrlSmall;
	}

	public void setUserProfilePictureUrlSmall(String UserProfilePictureUrlSmall){
		this.UserProfilePictureUrlSmall = UserProfilePictureUrlSmall;
	}

	public String getBody(){
		return Body;
	}

	public void setBody(String Body){
		this.Body = Body;
	}

	public String getIsUserCanViewUserProfile(){
		return IsUserCanViewUserProfile;
	}

	public void setIsUserCanViewUserProfile(String IsUserCanViewUserProfile){
		this.IsUserCanViewUserProfile = IsUserCanViewUserProfile;
	}

	public int getNumberOfComments(){
		return NumberOfComments;
	}

	public void setNumberOfComments(int NumberOfComments){
		this.NumberOfComments = NumberOfComments;
	}

	public String getPostFileId(){
		return PostFileId;
	}

	public void setPostFileId(String PostFileId){
		this.PostFileId = PostFileId;
	}

	public PostFileData getPostFileData(){
		return PostFileData;
	}

	public void setPostFileData(PostFileData PostFileData){
		this.PostFileData = PostFileData;
	}

	public String getPlayURL(){
		return PlayURL;
	}

	public void setPlayURL(String PlayURL){
		this.PlayURL = PlayURL;
	}

	public String getUserId(){
		return UserId;
	}

	public void setUserId(String UserId){
		this.UserId = UserId;
	}

	public String getIsPostContainsImage(){
		return IsPostContainsImage;
	}

	public void setIsPostContainsImage(String IsPostContainsImage){
		this.IsPostContainsImage = IsPostContainsImage;
	}

	public String getIsFileAdded(){
		return IsFileAdded;
	}

	public void setIsFileAdded(String IsFileAdded){
		this.IsFileAdded = IsFileAdded;
	}

	public String getPostFileMinifiedUri(){
		return PostFileMinifiedUri;
	}

	public void setPostFileMinifiedUri(String PostFileMinifiedUri){
		this.PostFileMinifiedUri = PostFileMinifiedUri;
	}

	public String getUnableToPlayOfficeDocument(){
		return UnableToPlayOfficeDocument;
	}

	public void setUnableToPlayOfficeDocument(String UnableToPlayOfficeDocument){
		this.UnableToPlayOfficeDocument = UnableToPlayOfficeDocument;
	}

	public String getPostDate(){
		return PostDate;
	}

	public void setPostDate(String PostDate){
		this.PostDate = PostDate;
	}

	public boolean getIsOwner(){
		return IsOwner;
	}

	public void setIsOwner(boolean IsOwner){
		this.IsOwner = IsOwner;
	}

	public String getIsActive(){
		return IsActive;
	}

	public void setIsActive(String IsActive){
		this.IsActive = IsActive;
	}

	/**
	 * Can return null, so unboxing the result directly in a condition throws NullPointerException.
	 */
	public Boolean getPinned() {
		return isPinned;
	}

	public void setPinned(Boolean pinned) {
		isPinned = pinned;
	}

	public String getUserProfilePictureUrl(){
		return UserProfilePictureUrl;
	}

	public void setUserProfilePictureUrl(String UserProfilePictureUrl){
		this.UserProfilePictureUrl = UserProfilePictureUrl;
	}

	public Reflection getReflection(){
		return Reflection;
	}

	public void setReflection(Reflection Reflection){
		this.Reflection = Reflection;
	}

	public String getUserFullName(){
		return UserFullName;
	}

	public void setUserFullName(String UserFullName){
		this.UserFullName = UserFullName;
	}

	public String getId(){
		return Id;
	}

	public void setId(String Id){
		this.Id = Id;
	}

	public boolean getIsEdited(){
		return IsEdited;
	}

	public void setIsEdited(boolean IsEdited){
		this.IsEdited = IsEdited;
	}

	public String getPostFileUri(){
		return PostFileUri;
	}

	public void setPostFileUri(String PostFileUri){
		this.PostFileUri = PostFileUri;
	}

	@Override
	public String toString(){
		return
				"ClassPojo [UserProfilePictureUrlSmall = "+UserProfilePictureUrlSmall+
						", Body = "+Body+
						", IsUserCanViewUserProfile = "+IsUserCanViewUserProfile+
						", NumberOfComments = "+NumberOfComments+
						", PostFileId = "+PostFileId+
						", PostFileData = "+PostFileData+
						", PlayURL = "+PlayURL+
						", UserId = "+UserId+
						", IsPostContainsImage = "+IsPostContainsImage+
						", IsFileAdded = "+IsFileAdded+
						", PostFileMinifiedUri = "+PostFileMinifiedUri+
						", UnableToPlayOfficeDocument = "+UnableToPlayOfficeDocument+
						", PostDate = "+PostDate+
						", IsOwner = "+IsOwner+
						", IsActive = "+IsActive+
						", UserProfilePictureUrl = "+UserProfilePictureUrl+
						", Reflection = "+Reflection+
						", UserFullName = "+UserFullName+
						", Id = "+Id+
						", IsEdited = "+IsEdited+
						", PostFileUri = "+PostFileUri+
						"]";
	}





	//Parcelable

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the Parcel layout; a new field needs a write here and a read at
		// the same position in the Parcel constructor.
		dest.writeString(this.UserProfilePictureUrlSmall);
		dest.writeString(this.Body);
		dest.writeString(this.IsUserCanViewUserProfile);
		dest.writeInt(this.NumberOfComments);
		dest.writeString(this.PostFileId);
		// Writes the object's class name and then its own data, or a null marker when PostFileData
		// is null, so a post without a file still round-trips.
		dest.writeParcelable(this.PostFileData, flags);
		dest.writeString(this.PlayURL);
		dest.writeString(this.UserId);
		dest.writeString(this.IsPostContainsImage);
		dest.writeString(this.IsFileAdded);
		dest.writeString(this.PostFileMinifiedUri);
		dest.writeString(this.UnableToPlayOfficeDocument);
		dest.writeString(this.PostDate);
		// Stored as one byte, 1 or 0, and turned back into a boolean by the != 0 test in the
		// constructor.
		dest.writeByte(this.IsOwner ? (byte) 1 : (byte) 0);
		dest.writeString(this.IsActive);
		// Byte 2 marks null, 1 true and 0 false; for example, a null isPinned writes 2, and the
		// constructor maps 2 back to null rather than true.
		if (this.isPinned == null) {
			dest.writeByte((byte) 2);
		} else {
			dest.writeByte((byte) (this.isPinned ? 1 : 0));
		}
		dest.writeString(this.UserProfilePictureUrl);
		dest.writeParcelable(this.Reflection, flags);
		dest.writeString(this.UserFullName);
		dest.writeString(this.Id);
		// Written as 1 or 0; the constructor's > 0 test gives the same result as != 0 for these
		// two values.
		dest.writeByte((byte) (this.IsEdited ? 1 : 0));
		dest.writeString(this.PostFileUri);
	}

	/**
	 * Leaves every field at its default: null for objects, 0 for the int and false for the
	 * booleans.
	 */
	public PostsList() {
	}

	/**
	 * Reads fields in exactly the writeToParcel order; one step out of place shifts every later
	 * value, such as reading a string where the int comment count was written.
	 */
	protected PostsList(Parcel in) {
		this.UserProfilePictureUrlSmall = in.readString();
		this.Body = in.readString();
		this.IsUserCanViewUserProfile = in.readString();
		this.NumberOfComments = in.readInt();
		this.PostFileId = in.readString();
		// The class loader lets the Parcel find the class whose name was stored by
		// writeParcelable.
		this.PostFileData = in.readParcelable(com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostFileData.class.getClassLoader());
		this.PlayURL = in.readString();
		this.UserId = in.readString();
		this.IsPostContainsImage = in.readString();
		this.IsFileAdded = in.readString();
		this.PostFileMinifiedUri = in.readString();
		this.UnableToPlayOfficeDocument = in.readString();
		this.PostDate = in.readString();
		this.IsOwner = in.readByte() != 0;
		this.IsActive = in.readString();
		// Held in a temporary so the single byte can be checked for the null marker before being
		// turned into a Boolean.
		byte tmpIsPinned = in.readByte();
		this.isPinned = tmpIsPinned == 2 ? null : tmpIsPinned != 0;
		this.UserProfilePictureUrl = in.readString();
		this.Reflection = in.readParcelable(Reflection.class.getClassLoader());
		this.UserFullName = in.readString();
		this.Id = in.readString();
		this.IsEdited = in.readByte() > 0;
		this.PostFileUri = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero means the flattened contents hold no file descriptors.
		return 0;
	}

	/**
	 * Android looks up this static field by the name CREATOR when rebuilding a PostsList;
	 * createFromParcel hands the Parcel to the protected constructor, and newArray builds typed
	 * arrays for Parcel array reads.
	 */
	public static final Parcelable.Creator<PostsList> CREATOR = new Parcelable.Creator<PostsList>() {
		@Override
		public PostsList createFromParcel(Parcel source) {
			return new PostsList(source);
		}

		@Override
		public PostsList[] newArray(int size) {
			return new PostsList[size];
		}
	};
}
