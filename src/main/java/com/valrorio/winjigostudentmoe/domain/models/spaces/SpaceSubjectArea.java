/*
 * Holds one subject-area record read from JSON by Gson, with each private field bound to a
 * capitalized key through SerializedName, and carries it between Android components as a
 * Parcelable. The getters and setters only read and replace fields. writeToParcel and the Parcel
 * constructor must stay in step: both handle the nine fields in one fixed sequence. Adding,
 * removing or reordering a field means changing both together.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpaceSubjectArea implements Parcelable {

	@SerializedName("Order")
	private int order;

	@SerializedName("UniqueIdentifier")
	private String uniqueIdentifier;

	@SerializedName("ContextTypeId")
	private int contextTypeId;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("ContextId")
	private String contextId;

	@SerializedName("Id")
	private int id;

	@SerializedName("InstituteTypeId")
	private int instituteTypeId;

	@SerializedName("Name")
	private String name;

	@SerializedName("TranslationKey")
	private String translationKey;

	public void setOrder(int order){
		this.order = order;
	}

	public int getOrder(){
		return order;
	}

	public void setUniqueIdentifier(String uniqueIdentifier){
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public String getUniqueIdentifier(){
		return uniqueIdentifier;
	}

	public void setContextTypeId(int contextTypeId){
		this.contextTypeId = contextTypeId;
	}

	public int getContextTypeId(){
		return contextTypeId;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setContextId(String contextId){
		this.contextId = contextId;
	}

	public String getContextId(){
		return contextId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setInstituteTypeId(int instituteTypeId){
		this.instituteTypeId = instituteTypeId;
	}

	public int getInstituteTypeId(){
		return instituteTypeId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTranslationKey(String translationKey){
		this.translationKey = translationKey;
	}

	public String getTranslationKey(){
		return translationKey;
	}

	@Override
 	public String toString(){
		return 
			"SpaceSubjectArea{" + 
			"order = '" + order + '\'' + 
			",uniqueIdentifier = '" + uniqueIdentifier + '\'' + 
			",contextTypeId = '" + contextTypeId + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",contextId = '" + contextId + '\'' + 
			",id = '" + id + '\'' + 
			",instituteTypeId = '" + instituteTypeId + '\'' + 
			",name = '" + name + '\'' + 
			",translationKey = '" + translationKey + '\'' + 
			"}";
		}


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes four ints, one byte and four strings in this sequence. Parcel stores no field names,
	 * so the reading constructor must consume exactly the same sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.order);
		dest.writeString(this.uniqueIdentifier);
		dest.writeInt(this.contextTypeId);
		// Parcel has no boolean slot here, so the flag is stored as a byte: true becomes 1 and
		// false becomes 0.
		dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
		dest.writeString(this.contextId);
		dest.writeInt(this.id);
		dest.writeInt(this.instituteTypeId);
		dest.writeString(this.name);
		dest.writeString(this.translationKey);
	}

	public SpaceSubjectArea() {
	}

	/**
	 * Rebuilds an instance by reading values back in the order writeToParcel wrote them. A single
	 * mismatch would shift every later read onto the wrong field.
	 */
	protected SpaceSubjectArea(Parcel in) {
		this.order = in.readInt();
		this.uniqueIdentifier = in.readString();
		this.contextTypeId = in.readInt();
		// Any nonzero byte reads as true, which matches the 1 or 0 written above.
		this.isActive = in.readByte() != 0;
		this.contextId = in.readString();
		this.id = in.readInt();
		this.instituteTypeId = in.readInt();
		this.name = in.readString();
		this.translationKey = in.readString();
	}

	/**
	 * Android uses this to rebuild instances and allocate typed arrays. createFromParcel hands the
	 * Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<SpaceSubjectArea> CREATOR = new Parcelable.Creator<SpaceSubjectArea>() {
		@Override
		public SpaceSubjectArea createFromParcel(Parcel source) {
			return new SpaceSubjectArea(source);
		}

		@Override
		public SpaceSubjectArea[] newArray(int size) {
			return new SpaceSubjectArea[size];
		}
	};
}
