/*
 * Describes a file attached to a wall post, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFileData implements android.os.Parcelable {

    @Expose
    @SerializedName("FileName")
    public String fileName;
    @Expose
    @SerializedName("FileContentType")
    public String contentType;
    @Expose
    @SerializedName("Size")
    public float size;

    public static final Creator<PostFileData> CREATOR = new Creator<PostFileData>() {
        @Override
        public PostFileData createFromParcel(Parcel in) {
            return new PostFileData(in);
        }

        @Override
        public PostFileData[] newArray(int size) {
            return new PostFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding a field means inserting it
     * at the same position in both methods, or later values come from the wrong bytes.
     */
    protected PostFileData(Parcel in) {
        fileName = in.readString();
        contentType = in.readString();
        size = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(contentType);
        dest.writeFloat(size);
    }
}
