/*
 * Holds the reflection data of a post: an int state and a nested ReflectionsCount, filled by Gson
 * from the keys reflectionState and reflectionsCount and flattened into a Parcel as part of
 * PostsList.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reflection implements Parcelable {

	/**
	 * A primitive int, so a missing key reads as 0, the same as an explicit 0.
	 */
	@SerializedName("reflectionState")
	private int reflectionState;

	@SerializedName("reflectionsCount")
	private ReflectionsCount reflectionsCount;

	public int getReflectionState(){
		return reflectionState;
	}

	public void setReflectionState(int reflectionState){
		this.reflectionState = reflectionState;
	}

	public ReflectionsCount getReflectionsCount(){
		return reflectionsCount;
	}

	public void setReflectionsCount(ReflectionsCount reflectionsCount){
		this.reflectionsCount = reflectionsCount;
	}

	@Override
	public String toString(){
		return 
			"ClassPojo [reflectionState = "+reflectionState+", reflectionsCount = "+reflectionsCount+"]";
	}


	//Parcelable

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The int goes first and the nested object second, the same order the Parcel constructor
		// reads them; a null reflectionsCount is written as a null marker and comes back as null.
		dest.writeInt(this.reflectionState);
		dest.writeParcelable(this.reflectionsCount, flags);
	}

	public Reflection() {
	}

	protected Reflection(Parcel in) {
		this.reflectionState = in.readInt();
		this.reflectionsCount = in.readParcelable(ReflectionsCount.class.getClassLoader());
	}

	/**
	 * Found by name when a Reflection is unparcelled, including when PostsList reads its
	 * Reflection field.
	 */
	public static final Parcelable.Creator<Reflection> CREATOR = new Parcelable.Creator<Reflection>() {
		@Override
		public Reflection createFromParcel(Parcel source) {
			return new Reflection(source);
		}

		@Override
		public Reflection[] newArray(int size) {
			return new Reflection[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
