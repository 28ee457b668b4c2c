/*
 * Course record filled from JSON by Gson and passed between Android components as a Parcelable. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. CREATOR is the entry point Android uses to rebuild instances from a
 * Parcel. The public no-arg constructor leaves every field at its default for Gson or callers to
 * fill.
 */
package com.valrorio.winjigostudentmoe.domain.models.courses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Course implements Parcelable {
    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
     * restores it for Gson and callers.
     */
    public Course(){

    }
    @SerializedName("totalNumberOfActivities")
    @Expose
    public int totalNumberOfActivities;
    @SerializedName("numberOfSubmittedActivities")
    @Expose
    public int numberOfSubmittedActivities;
    @SerializedName("courseId")
    @Expose
    public int courseId;
    @SerializedName("courseGroupName")
    @Expose
    public String courseGroupName;
    @SerializedName("courseName")
    @Expose
    public String courseName;
    @SerializedName("startDate")
    @Expose
    public String startDate;
    @SerializedName("endDate")
    @Expose
    public String endDate;
    @SerializedName("courseType")
    @Expose
    public int courseType;
    @SerializedName("courseImage")
    @Expose
    public String courseImage;

    /**
     * Both grades are kept as strings rather than numbers and go into the Parcel unchanged.
     */
    @SerializedName("totalGrade")
    @Expose
    public String totalGrade;

    @SerializedName("totalStudentGrade")
    @Expose
    public String totalStudentGrade;

    @SerializedName("isPassed")
    @Expose
    public boolean isPassed;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalNumberOfActivities);
        dest.writeInt(this.numberOfSubmittedActivities);
        dest.writeInt(this.courseId);
        dest.writeString(this.courseGroupName);
        dest.writeString(this.courseName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.courseType);
        dest.writeString(this.courseImage);
        dest.writeString(this.totalGrade);
        dest.writeString(this.totalStudentGrade);
        // The flag travels as one byte, 1 for true and 0 for false, and the constructor reads any
        // non-zero byte as true.
        dest.writeByte(this.isPassed?(byte)1:(byte)0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later value is misread.
     */
    protected Course(Parcel in) {
        this.totalNumberOfActivities = in.readInt();
        this.numberOfSubmittedActivities = in.readInt();
        this.courseId = in.readInt();
        this.courseGroupName = in.readString();
        this.courseName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.courseType = in.readInt();
        this.courseImage = in.readString();
        this.totalGrade = in.readString();
        this.totalStudentGrade = in.readString();
        this.isPassed = in.readByte()!=0;
    }

    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
