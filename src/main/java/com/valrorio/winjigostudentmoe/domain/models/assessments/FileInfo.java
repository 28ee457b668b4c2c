/*
 * Carries a question's attached file from JSON into Realm and across screens in a Parcel, using
 * the same field order on both sides of the Parcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A file attached to a question; the url is relative to the assessments base url.
 */
public class FileInfo extends RealmObject implements Parcelable {
    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * Kept as a float, so a response without fileSize reads as 0.
     */
    @SerializedName("fileSize")
    @Expose
    private float fileSize;

    public FileInfo() {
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
     * Reads fileUrl, fileName, then fileSize in the order writeToParcel wrote them; a change to
     * the order in one method must be made in the other.
     */
    protected FileInfo(Parcel in) {
        fileUrl = in.readString();
        fileName = in.readString();
        fileSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUrl);
        dest.writeString(fileName);
        dest.writeFloat(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a FileInfo from a Parcel; newArray(n) returns n null slots.
     */
    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
