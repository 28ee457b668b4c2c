/*
 * Two integer totals, Useful and ExtremelyUseful, read from JSON by Gson and parcelled as two ints
 * in a fixed order.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReflectionsCount implements Parcelable {

	/**
	 * Primitive ints, so a key missing from the response gives 0 for that count.
	 */
	@SerializedName("Useful")
	private int Useful;

	@SerializedName("ExtremelyUseful")
	private int ExtremelyUseful;

	public int getUseful(){
		return Useful;
	}

	public void setUseful(int Useful){
		this.Useful = Useful;
	}

	public int getExtremelyUseful(){
		return ExtremelyUseful;
	}

	public void setExtremelyUseful(int ExtremelyUseful){
		this.ExtremelyUseful = ExtremelyUseful;
	}

	@Override
	public String toString(){
		return 
			"ClassPojo [Useful = "+Useful+", ExtremelyUseful = "+ExtremelyUseful+"]";
	}



	//Parcelable

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Useful is written before ExtremelyUseful and the Parcel constructor reads them in that
		// order; swapping one side would swap the counts, so 3 and 7 would come back as 7 and 3.
		dest.writeInt(this.Useful);
		dest.writeInt(this.ExtremelyUseful);
	}

	public ReflectionsCount() {
	}

	protected ReflectionsCount(Parcel in) {
		this.Useful = in.readInt();
		this.ExtremelyUseful = in.readInt();
	}

	/**
	 * Found by name when a ReflectionsCount is rebuilt, such as by Reflection's Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<ReflectionsCount> CREATOR = new Parcelable.Creator<ReflectionsCount>() {
		@Override
		public ReflectionsCount createFromParcel(Parcel source) {
			return new ReflectionsCount(source);
		}

		@Override
		public ReflectionsCount[] newArray(int size) {
			return new ReflectionsCount[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
