/*
 * Holds the outcome of one submission, a success flag and an error code, filled by Gson from the
 * Succeeded and ErrorCode JSON keys and made Parcelable. The parcel constructor reads the two
 * fields back in the same order that writeToParcel writes them.
 */
package com.valrorio.winjigostudentmoe.domain.models.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmissionStatus implements Parcelable {

    public static final Creator<SubmissionStatus> CREATOR = new Creator<SubmissionStatus>() {
        @Override
        public SubmissionStatus createFromParcel(Parcel in) {
            return new SubmissionStatus(in);
        }

        @Override
        public SubmissionStatus[] newArray(int size) {
            return new SubmissionStatus[size];
        }
    };

    @Expose
    @SerializedName("Succeeded")
    public boolean succeeded;
    @Expose
    @SerializedName("ErrorCode")
    public int errorCode;

    public SubmissionStatus() {
    }

    protected SubmissionStatus(Parcel in) {
        // The flag travels as a single byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        succeeded = in.readByte() != 0;
        errorCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (succeeded ? 1 : 0));
        dest.writeInt(errorCode);
    }
}
