/*
 * Groups a learner's course activities into five lists (upcoming, open, submitted on time,
 * submitted late and missed) plus two summary strings, filled by Gson and made Parcelable.
 * writeToParcel writes the five lists and then the two strings. The parcel constructor must read
 * them back in that same order, because the parcel holds no field names.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Activities implements Parcelable {

    public static final Creator<Activities> CREATOR = new Creator<Activities>() {
        @Override
        public Activities createFromParcel(Parcel in) {
            return new Activities(in);
        }

        @Override
        public Activities[] newArray(int size) {
            return new Activities[size];
        }
    };

    @Expose
    @SerializedName("upcomingActivities")
    public ArrayList<CourseActivity> upcomingActivities = null;

    @Expose
    @SerializedName("openDateActivities")
    public ArrayList<CourseActivity> openDateActivities = null;

    @Expose
    @SerializedName("submittedOnTimeActivities")
    public ArrayList<CourseActivity> submittedOnTimeActivities = null;

    @Expose
    @SerializedName("submittedLateActivities")
    public ArrayList<CourseActivity> submittedLateActivities = null;

    @Expose
    @SerializedName("missedActivities")
    public ArrayList<CourseActivity> missedActivities = null;

    /**
     * Held as a string exactly as the JSON gives it, so it is passed on without parsing.
     */
    @Expose
    @SerializedName("numberOfGradedActivities")
    public String numberOfGradedActivities;

    @Expose
    @SerializedName("nextUpcomingActivityDueDate")
    public String nextUpcomingActivityDueDate;

    /**
     * Each list is allocated before readList fills it, so a copy rebuilt from a parcel never has
     * null lists. An instance built by Gson, or with the no-arg constructor, can still have null
     * lists. Elements are created with CourseActivity's class loader.
     */
    protected Activities(Parcel in) {
        in.readList(upcomingActivities=new ArrayList<CourseActivity>() ,CourseActivity.class.getClassLoader());
        in.readList(openDateActivities=new ArrayList<CourseActivity>() ,CourseActivity.class.getClassLoader());
        in.readList(submittedOnTimeActivities=new ArrayList<CourseActivity>() ,CourseActivity.class.getClassLoader());
        in.readList(submittedLateActivities=new ArrayList<CourseActivity>() ,CourseActivity.class.getClassLoader());
        in.readList(missedActivities=new ArrayList<CourseActivity>() ,CourseActivity.class.getClassLoader());
        numberOfGradedActivities = in.readString();
        nextUpcomingActivityDueDate = in.readString();
    }

    public Activities() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through its Parcelable form, so CourseActivity's own field
        // order also shapes this parcel.
        dest.writeList(upcomingActivities);
        dest.writeList(openDateActivities);
        dest.writeList(submittedOnTimeActivities);
        dest.writeList(submittedLateActivities);
        dest.writeList(missedActivities);
        dest.writeString( numberOfGradedActivities);
        dest.writeString( nextUpcomingActivityDueDate);
    }
}
