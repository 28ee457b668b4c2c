/*
 * Holds one answer option that Gson fills from JSON, Realm stores and the question screens update
 * as the student answers. Both choice fields are parcelled, so the answer survives being passed
 * between screens.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One option of a question body. The question screens keep the student's choice on it: selected,
 * and for matching the index of the right-hand option paired with it.
 */
public class Option extends RealmObject implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key isSelected maps to this field named selected. It stays false until something
     * sets it.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean selected;
    private int indexSelected;

    public Option() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    /**
     * Reads title, selected as one byte, then indexSelected; this order must match writeToParcel.
     */
    protected Option(Parcel in) {
        title = in.readString();
        selected = in.readByte() != 0;
        indexSelected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(indexSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
