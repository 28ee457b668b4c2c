/*
 * Holds one badge record that Gson fills from the JSON keys named in the annotations, and that can
 * be passed between Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together.
 */
package com.valrorio.winjigostudentmoe.domain.models.badges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Badge implements Parcelable {

    @SerializedName("BadgeId")
    @Expose
    public String badgeId;
    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Count")
    @Expose
    public int count;
    @SerializedName("LatestDate")
    @Expose
    public String latestDate;
    @SerializedName("IsCustomized")
    @Expose
    public boolean isCustomized;
    @SerializedName("BadgePackName")
    @Expose
    public String badgePackName;
    @SerializedName("Points")
    @Expose
    public int points;
    @SerializedName("Frame")
    @Expose
    public String frame;

    public Badge() {
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so adding, removing or reordering a field on only one side shifts every later read onto the
     * wrong value.
     */
    protected Badge(Parcel in) {
        badgeId = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        message = in.readString();
        count = in.readInt();
        latestDate = in.readString();
        // The boolean travels as one byte. Any non-zero byte reads as true, which matches the 1 or
        // 0 written in writeToParcel.
        isCustomized = in.readByte() != 0;
        badgePackName = in.readString();
        points = in.readInt();
        frame = in.readString();
    }

    public static final Creator<Badge> CREATOR = new Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(badgeId);
        parcel.writeString(imageUrl);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeInt(count);
        parcel.writeString(latestDate);
        parcel.writeByte((byte) (isCustomized ? 1 : 0));
        parcel.writeString(badgePackName);
        parcel.writeInt(points);
        parcel.writeString(frame);
    }
}
