/*
 * Reads a space's type from the JSON keys Id and Name, and lets it travel in a Parcel as the int
 * followed by the string.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Type of a space (shown on the space info tab); parcelled inside Space.
 */
public class SpaceType implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // For example, id 4 and name Grade give SpaceType{id = '4',name = 'Grade'}; a null name
        // prints as null.
        return "SpaceType{id = '" + id + "',name = '" + name + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public SpaceType() {
    }

    /**
     * Reads id, then name, in the order writeToParcel writes them.
     */
    protected SpaceType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<SpaceType> CREATOR = new Parcelable.Creator<SpaceType>() {
        @Override
        public SpaceType createFromParcel(Parcel source) {
            return new SpaceType(source);
        }

        @Override
        public SpaceType[] newArray(int size) {
            return new SpaceType[size];
        }
    };
}
