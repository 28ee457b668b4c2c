/*
 * Holds a question's two option lists for Gson, Realm and Parcel. Both constructors start with
 * empty lists, so neither list is null right after construction or after unparcelling.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The options of a question. A matching question also has fixedOptions, the left-hand items the
 * options are paired with.
 */
public class QuestionBody extends RealmObject implements Parcelable {
    @SerializedName("options")
    @Expose
    private RealmList<Option> options;
    @SerializedName("fixedOptions")
    @Expose
    private RealmList<Option> fixedOptions;

    /**
     * Starts both lists empty, so a body built with no options added holds two empty lists, not
     * null ones.
     */
    public QuestionBody() {
        options = new RealmList<>();
        fixedOptions = new RealmList<>();
    }

    public RealmList<Option> getOptions() {
        return options;
    }

    public RealmList<Option> getFixedOptions() {
        return fixedOptions;
    }

    /**
     * Reads options, then fixedOptions, in writeToParcel's order. A list written as null reads
     * back as null from createTypedArrayList and is left as the empty list instead, so null and
     * empty both come out empty.
     */
    protected QuestionBody(Parcel in) {
        options = new RealmList<>();
        ArrayList<Option> read = in.createTypedArrayList(Option.CREATOR);
        if (read != null) options.addAll(read);
        fixedOptions = new RealmList<>();
        read = in.createTypedArrayList(Option.CREATOR);
        if (read != null) fixedOptions.addAll(read);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Option is written through Option.writeToParcel, so the student's selected flag and
        // indexSelected travel with it.
        dest.writeTypedList(options);
        dest.writeTypedList(fixedOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionBody> CREATOR = new Creator<QuestionBody>() {
        @Override
        public QuestionBody createFromParcel(Parcel in) {
            return new QuestionBody(in);
        }

        @Override
        public QuestionBody[] newArray(int size) {
            return new QuestionBody[size];
        }
    };
}
