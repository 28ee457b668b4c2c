/*
 * A grading period as read by Gson and passed between Android components as a Parcelable. Gson
 * fills the private fields by their SerializedName keys, and the getters and setters read and
 * change them. writeToParcel and the Parcel constructor copy all ten fields in one fixed order,
 * and CREATOR uses that constructor to rebuild instances. Dates and gradeCategories are kept as
 * raw strings and never parsed here.
 */
package com.valrorio.winjigostudentmoe.domain.models.gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GradingPeriod implements Parcelable {

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("IsUnclassified")
    private boolean isUnclassified;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    @SerializedName("Description")
    private String description;

    @SerializedName("ContextTypeId")
    private String contextTypeId;

    @SerializedName("ContextId")
    private String contextId;

    @SerializedName("GradeCategories")
    private String gradeCategories;

    @SerializedName("Title")
    private String title;

    @SerializedName("Id")
    private String id;

    @SerializedName("EndDate")
    private String endDate;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setIsUnclassified(boolean isUnclassified) {
        this.isUnclassified = isUnclassified;
    }

    public boolean isIsUnclassified() {
        return isUnclassified;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setContextTypeId(String contextTypeId) {
        this.contextTypeId = contextTypeId;
    }

    public String getContextTypeId() {
        return contextTypeId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getContextId() {
        return contextId;
    }

    public void setGradeCategories(String gradeCategories) {
        this.gradeCategories = gradeCategories;
    }

    public String getGradeCategories() {
        return gradeCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public String toString() {
        // Prints every field as name = 'value', comma-separated, and a null field shows as 'null'
        // inside the quotes.
        return "GradingPeriod{" +
                "startDate = '" + startDate + '\'' +
                ",isUnclassified = '" + isUnclassified + '\'' +
                ",isDeleted = '" + isDeleted + '\'' +
                ",description = '" + description + '\'' +
                ",contextTypeId = '" + contextTypeId + '\'' +
                ",contextId = '" + contextId + '\'' +
                ",gradeCategories = '" + gradeCategories + '\'' +
                ",title = '" + title + '\'' +
                ",id = '" + id + '\'' +
                ",endDate = '" + endDate + '\'' +
                "}";
    }

    public GradingPeriod() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor must read back in exactly the
        // same order, so adding or moving a field means changing both places together. Each
        // boolean is one byte, 1 for true and 0 for false.
        dest.writeString(this.startDate);
        dest.writeByte(this.isUnclassified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.contextTypeId);
        dest.writeString(this.contextId);
        dest.writeString(this.gradeCategories);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.endDate);
    }

    /**
     * Reads in the order writeToParcel wrote; any nonzero byte counts as true, so the 1 written
     * for true reads back as true.
     */
    protected GradingPeriod(Parcel in) {
        this.startDate = in.readString();
        this.isUnclassified = in.readByte() != 0;
        this.isDeleted = in.readByte() != 0;
        this.description = in.readString();
        this.contextTypeId = in.readString();
        this.contextId = in.readString();
        this.gradeCategories = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.endDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild GradingPeriod objects and arrays from a
     * Parcel; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<GradingPeriod> CREATOR = new Creator<GradingPeriod>() {
        @Override
        public GradingPeriod createFromParcel(Parcel source) {
            return new GradingPeriod(source);
        }

        @Override
        public GradingPeriod[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new GradingPeriod[size];
        }
    };
}
