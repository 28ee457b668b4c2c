/*
 * Wraps a comprehension question's passage text so that Gson, Realm and a Parcel can carry it as
 * one nested object.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The passage (HTML) of a comprehension question.
 */
public class QuestionTextBody extends RealmObject implements Parcelable {
    /**
     * Read from the JSON key paragraphPhrase and null when that key is absent. The text is kept as
     * received, markup included; nothing here strips or renders it.
     */
    @SerializedName("paragraphPhrase")
    @Expose
    private String paragraphPhrase;

    public QuestionTextBody() {
    }

    public String getParagraphPhrase() {
        return paragraphPhrase;
    }

    /**
     * A single string, read back exactly as written, null included.
     */
    protected QuestionTextBody(Parcel in) {
        paragraphPhrase = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paragraphPhrase);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionTextBody> CREATOR = new Creator<QuestionTextBody>() {
        @Override
        public QuestionTextBody createFromParcel(Parcel in) {
            return new QuestionTextBody(in);
        }

        @Override
        public QuestionTextBody[] newArray(int size) {
            return new QuestionTextBody[size];
        }
    };
}
