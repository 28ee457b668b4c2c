/*
 * Holds a trial's identity, state and times as raw server strings, leaving any date parsing to
 * callers. It is parcelled in the order id, inProgress, creationTime, serverDateTime, and the
 * Parcel constructor and writeToParcel must keep that order in step.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A timed attempt at an assessment as the server keeps it: when it was created and the server
 * time it was read at, so the time already spent can be worked out.
 */
public class AssessmentTrial extends RealmObject implements Parcelable {
    /**
     * A boxed Long, so a trial that comes without an id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("inProgress")
    @Expose
    private boolean inProgress;
    @SerializedName("creationTime")
    @Expose
    private String creationTime;
    @SerializedName("serverDateTime")
    @Expose
    private String serverDateTime;

    public AssessmentTrial() {
    }

    public Long getId() {
        return id;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getServerDateTime() {
        return serverDateTime;
    }

    protected AssessmentTrial(Parcel in) {
        // readValue pairs with writeValue, which writes a type tag before the value, so an id
        // written as null comes back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        // The boolean is one byte: 1 for true, 0 for false.
        inProgress = in.readByte() != 0;
        creationTime = in.readString();
        serverDateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeByte((byte) (inProgress ? 1 : 0));
        dest.writeString(creationTime);
        dest.writeString(serverDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssessmentTrial> CREATOR = new Creator<AssessmentTrial>() {
        @Override
        public AssessmentTrial createFromParcel(Parcel in) {
            return new AssessmentTrial(in);
        }

        @Override
        public AssessmentTrial[] newArray(int size) {
            return new AssessmentTrial[size];
        }
    };
}
