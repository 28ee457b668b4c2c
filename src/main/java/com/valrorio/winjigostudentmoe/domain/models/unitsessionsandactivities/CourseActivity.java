/*
 * Describes one course activity or assessment as the server reports it: scores, due date, the
 * learner's submission state and score, session details and lock flags. Gson fills the exposed
 * fields from JSON, and the Parcelable methods copy a subset of them so the object can be passed
 * between Android components. The parcel format is positional, so the constructor and
 * writeToParcel list the same fields in the same order.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseActivity implements Parcelable {


    public static final Creator<CourseActivity> CREATOR = new Creator<CourseActivity>() {
        @Override
        public CourseActivity createFromParcel(Parcel in) {
            return new CourseActivity(in);
        }

        @Override
        public CourseActivity[] newArray(int size) {
            return new CourseActivity[size];
        }
    };

    @Expose
    @SerializedName("assessmentId")
    public String assessmentId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("totalScore")
    public double totalScore;
    @Expose
    @SerializedName("passingScore")
    public double passingScore;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("practiceType")
    public String practiceType;
    @Expose
    @SerializedName("dueDate")
    public String dueDate;
    @Expose
    @SerializedName("allowLateSubmission")
    public boolean allowLateSubmission;
    @Expose
    @SerializedName("learnerSubmissionStatus")
    public String learnerSubmissionStatus;
    @Expose
    @SerializedName("learnerScore")
    public double learnerScore;
    @Expose
    @SerializedName("sessionTitle")
    public String sessionTitle;
    @Expose
    @SerializedName("sessionDate")
    public String sessionDate;
    @Expose
    @SerializedName("learnerId")
    public int learnerId;

    /**
     * Has no JSON key and is not in the parcel, so it keeps this empty default unless it is
     * assigned directly.
     */
    public String sectionTitle = "";
    @Expose
    @SerializedName("isGraded")
    public boolean isGraded;
    @Expose
    @SerializedName("sessionLockStatus")
    public int sessionLockStatus;
    @Expose
    @SerializedName("isFinalAssessment")
    public boolean isFinalAssessment;
    /**
     * Not part of the parcel format, so a copy rebuilt from a parcel has false.
     */
    @Expose
    @SerializedName("isFinalAssessmentLocked")
    public boolean IsFinalAssessmentLocked;

    /**
     * Also not part of the parcel format; a rebuilt copy has null.
     */
    @Expose
    @SerializedName("materialType")
    public String materialType;
    @Expose
    @SerializedName("time")
    public long time;

    @Expose
    @SerializedName("serverDateTime")
    public String serverDateTime;

    @Expose
    @SerializedName("toolName")
    public String ltiTitle;

    public CourseActivity() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: strings, doubles, a byte per boolean,
     * ints and a long. A type or position mismatch would misread every value after it.
     */
    protected CourseActivity(Parcel in) {
        assessmentId = in.readString();
        title = in.readString();
        description = in.readString();
        totalScore = in.readDouble();
        passingScore = in.readDouble();
        type = in.readString();
        practiceType = in.readString();
        dueDate = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        allowLateSubmission = in.readByte() != 0;
        learnerSubmissionStatus = in.readString();
        learnerScore = in.readDouble();
        sessionTitle = in.readString();
        sessionDate = in.readString();
        learnerId = in.readInt();
        isGraded = in.readByte() != 0;
        sessionLockStatus = in.readInt();
        isFinalAssessment = in.readByte() != 0;

        // time comes directly after isFinalAssessment, matching writeToParcel, which writes
        // neither IsFinalAssessmentLocked nor materialType.
        time = in.readLong();
        serverDateTime = in.readString();
        ltiTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assessmentId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeDouble(totalScore);
        dest.writeDouble(passingScore);
        dest.writeString(type);
        dest.writeString(practiceType);
        dest.writeString(dueDate);
        dest.writeByte((byte) (allowLateSubmission ? 1 : 0));
        dest.writeString(learnerSubmissionStatus);
        dest.writeDouble(learnerScore);
        dest.writeString(sessionTitle);
        dest.writeString(sessionDate);

        dest.writeInt(learnerId);
        dest.writeByte((byte) (isGraded ? 1 : 0));
        dest.writeInt(sessionLockStatus);
        dest.writeByte((byte) (isFinalAssessment ? 1 : 0));
        dest.writeLong(time);
        dest.writeString(serverDateTime);
        dest.writeString(ltiTitle);
    }
}
