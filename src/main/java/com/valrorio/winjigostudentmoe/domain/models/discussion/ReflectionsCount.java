/*
 * Two counters for a reflection, read from JSON by Gson and carried inside Reflection's Parcel as
 * a nested Parcelable.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReflectionsCount implements Parcelable {

    @Expose
    @SerializedName("Useful")
    public int useful;

    @Expose
    @SerializedName("ExtremelyUseful")
    public int extremelyUseful;

    /**
     * Zeroes both counts, so a new instance, or one filled from JSON that lacks either key,
     * reports 0.
     */
    public ReflectionsCount() {
        this.useful = 0;
        this.extremelyUseful = 0;
    }

    /**
     * Reads useful and then extremelyUseful, the same order writeToParcel writes them.
     */
    protected ReflectionsCount(Parcel in) {
        useful = in.readInt();
        extremelyUseful = in.readInt();
    }

    /**
     * Reflection's readParcelable looks up this CREATOR to rebuild the nested object.
     */
    public static final Creator<ReflectionsCount> CREATOR = new Creator<ReflectionsCount>() {
        @Override
        public ReflectionsCount createFromParcel(Parcel in) {
            return new ReflectionsCount(in);
        }

        @Override
        public ReflectionsCount[] newArray(int size) {
            return new ReflectionsCount[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(useful);
        dest.writeInt(extremelyUseful);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
