/*
 * Describes the server's answer for one submitted assessment: its id, its title and a nested
 * SubmissionStatus, mapped from JSON by Gson and made Parcelable. writeToParcel puts the two
 * strings first and then the nested status, and the parcel constructor reads them back in that
 * order. Adding a field therefore means changing both methods at the same position.
 */
package com.valrorio.winjigostudentmoe.domain.models.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmittedAssessmentResponse implements Parcelable {

    public static final Creator<SubmittedAssessmentResponse> CREATOR = new Creator<SubmittedAssessmentResponse>() {
        @Override
        public SubmittedAssessmentResponse createFromParcel(Parcel in) {
            return new SubmittedAssessmentResponse(in);
        }

        @Override
        public SubmittedAssessmentResponse[] newArray(int size) {
            return new SubmittedAssessmentResponse[size];
        }
    };

    @Expose
    @SerializedName("AssessmentId")
    public String assessmentId;
    @Expose
    @SerializedName("AssessmentTitle")
    public String title;
    @Expose
    @SerializedName("SubmissionStatus")
    public SubmissionStatus submissionStatus;

    public SubmittedAssessmentResponse() {
    }

    protected SubmittedAssessmentResponse(Parcel in) {
        assessmentId = in.readString();
        title = in.readString();
        // The nested status is read with SubmissionStatus's class loader so that its CREATOR can
        // be found and used to rebuild it.
        submissionStatus = in.readParcelable(SubmissionStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assessmentId);
        dest.writeString(title);
        dest.writeParcelable(submissionStatus, flags);
    }
}
