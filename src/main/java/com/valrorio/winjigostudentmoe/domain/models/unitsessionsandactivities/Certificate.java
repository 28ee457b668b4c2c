/*
 * Holds a certificate's name and its date, both plain strings from JSON, and makes them
 * Parcelable; the date is never parsed here.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Certificate implements Parcelable {

    public static final Creator<Certificate> CREATOR = new Creator<Certificate>() {
        @Override
        public Certificate createFromParcel(Parcel in) {
            return new Certificate(in);
        }

        @Override
        public Certificate[] newArray(int size) {
            return new Certificate[size];
        }
    };

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("certificateDate")
    public String date;

    public Certificate() {
    }

    /**
     * Reads name and then date, mirroring writeToParcel. Because both are strings, swapping either
     * order would silently swap the two values instead of failing.
     */
    protected Certificate(Parcel in) {
        name = in.readString();
        date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
    }
}
