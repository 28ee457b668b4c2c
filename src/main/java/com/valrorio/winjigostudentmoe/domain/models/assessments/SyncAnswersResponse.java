/*
 * Holds the per-assessment results returned after answers are synced, filled by Gson from the
 * "SubmittedAssessments" key and passable between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step: both handle only this one list, so
 * adding a field means writing and reading it in the same order in both places.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.sync.SubmittedAssessmentResponse;

import java.util.ArrayList;
import java.util.List;

public class SyncAnswersResponse implements Parcelable {

    @SerializedName("SubmittedAssessments")
    @Expose
    public List<SubmittedAssessmentResponse> submittedAssessmentResponses = null;

    public SyncAnswersResponse() {
    }

    /**
     * readList appends into an existing list, so an empty one is created first; the class loader
     * lets the parcel rebuild the SubmittedAssessmentResponse elements.
     */
    protected SyncAnswersResponse(Parcel in) {
        submittedAssessmentResponses = new ArrayList<>();
        in.readList(submittedAssessmentResponses, SubmittedAssessmentResponse.class.getClassLoader());
    }

    public static final Creator<SyncAnswersResponse> CREATOR = new Creator<SyncAnswersResponse>() {
        @Override
        public SyncAnswersResponse createFromParcel(Parcel in) {
            return new SyncAnswersResponse(in);
        }

        @Override
        public SyncAnswersResponse[] newArray(int size) {
            return new SyncAnswersResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(submittedAssessmentResponses);
    }
}
