/*
 * Carries teacher feedback from JSON into Realm and between screens in a Parcel. The Parcel
 * constructor reads the four fields in the same order that writeToParcel writes them.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The teacher's feedback on a submission: a text and an optional file (url relative to the
 * assessments base url, size in bytes).
 */
public class FeedBack extends RealmObject implements Parcelable {
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * A float has no null state, so a response without fileSize gives 0, which cannot be told
     * apart from a zero-byte file.
     */
    @SerializedName("fileSize")
    @Expose
    private float fileSize;

    public FeedBack() {
    }

    public String getFeedback() {
        return feedback;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public float getFileSize() {
        return fileSize;
    }

    /**
     * The order must match writeToParcel: feedback, fileUrl, fileName, then fileSize. A null
     * string is written and read back as null.
     */
    protected FeedBack(Parcel in) {
        feedback = in.readString();
        fileUrl = in.readString();
        fileName = in.readString();
        fileSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedback);
        dest.writeString(fileUrl);
        dest.writeString(fileName);
        dest.writeFloat(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a FeedBack read from a Parcel; newArray(n) returns n null
     * slots.
     */
    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };
}
