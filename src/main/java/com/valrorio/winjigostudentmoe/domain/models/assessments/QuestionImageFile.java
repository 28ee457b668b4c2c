/*
 * Holds an image question's picture and the student's drawing. Gson reads the picture from JSON,
 * Realm can keep both, and a Parcel can carry both between screens. The six strings are parcelled
 * in one fixed order shared by the Parcel constructor and writeToParcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The picture of an image question (base64, possibly with a data-URI prefix) and the student's
 * drawing on it, imageBase64Solution, which the question screen fills before submitting.
 */
public class QuestionImageFile extends RealmObject implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The size arrives as a string, not a number, and nothing here parses it.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    @SerializedName("imageBase64")
    @Expose
    private String imageBase64;
    private String imageBase64Solution;

    public QuestionImageFile() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public String getImageBase64Solution() {
        return imageBase64Solution;
    }

    /**
     * Replaces any earlier drawing; passing null clears it.
     */
    public void setImageBase64Solution(String imageBase64Solution) {
        this.imageBase64Solution = imageBase64Solution;
    }

    /**
     * Reads id, name, size, contentType, imageBase64 and then the drawing, in that order. Because
     * the drawing is parcelled too, an answer in progress survives being passed to another screen.
     */
    protected QuestionImageFile(Parcel in) {
        id = in.readString();
        name = in.readString();
        size = in.readString();
        contentType = in.readString();
        imageBase64 = in.readString();
        imageBase64Solution = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(contentType);
        dest.writeString(imageBase64);
        dest.writeString(imageBase64Solution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionImageFile> CREATOR = new Creator<QuestionImageFile>() {
        @Override
        public QuestionImageFile createFromParcel(Parcel in) {
            return new QuestionImageFile(in);
        }

        @Override
        public QuestionImageFile[] newArray(int size) {
            return new QuestionImageFile[size];
        }
    };
}
