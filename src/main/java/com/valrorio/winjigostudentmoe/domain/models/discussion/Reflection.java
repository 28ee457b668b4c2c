/*
 * Reflection state of a discussion, mapped from JSON by Gson and passed between Android components
 * as a Parcelable. With @Expose honored, the two context fields are only written to JSON and the
 * counts are only read. All four fields still go into the Parcel in one fixed order, which the
 * Parcel constructor reads back in the same order.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reflection implements Parcelable {

    @Expose
    @SerializedName(value = "ReflectionState", alternate ="reflectionState")
    public int state;

    @Expose(deserialize = false)
    @SerializedName("ReflectionContextId")
    public String contextId;

    @Expose(deserialize = false)
    @SerializedName("ReflectionContextTypeId")
    public int reflectionContextTypeId;

    @Expose(serialize = false)
    @SerializedName("reflectionsCount")
    public ReflectionsCount counts;

    public Reflection() {}

    protected Reflection(Parcel in) {
        state = in.readInt();
        contextId = in.readString();
        reflectionContextTypeId = in.readInt();
        // Passes ReflectionsCount's class loader so the nested Parcelable's class can be found. A
        // null counts written by writeParcelable comes back as null.
        counts = in.readParcelable(ReflectionsCount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeString(contextId);
        dest.writeInt(reflectionContextTypeId);
        dest.writeParcelable(counts, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Reflection> CREATOR = new Creator<Reflection>() {
        @Override
        public Reflection createFromParcel(Parcel in) {
            return new Reflection(in);
        }

        @Override
        public Reflection[] newArray(int size) {
            return new Reflection[size];
        }
    };
}
