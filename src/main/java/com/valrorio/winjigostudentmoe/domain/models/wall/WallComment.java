/*
 * Models one wall comment, built by Gson from JSON and carried between Android components as a
 * Parcelable; WallPost extends it and appends its own fields after these in the same parcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

public class WallComment extends BaseDownloadObject implements android.os.Parcelable {

    /**
     * The alternate name fills this field whether the JSON uses CommentId or Id.
     */
    @Expose
    @SerializedName(value = "CommentId", alternate = {"Id"})
    public String id;
    @Expose
    @SerializedName("UserFullName")
    public String userFullName;
    @Expose
    @SerializedName("UserProfilePictureUrl")
    public String userProfilePictureUrl;
    @Expose
    @SerializedName("UserProfilePictureUrlSmall")
    public String userProfilePictureUrlSmall;
    @Expose
    @SerializedName("Body")
    public String body;
    @Expose
    @SerializedName("IsEdited")
    public boolean isEdited;
    @Expose
    @SerializedName("IsOwner")
    public boolean isOwner;
    /**
     * Also accepts PostDate, so a WallPost parsed from JSON gets its date in this inherited field.
     */
    @Expose
    @SerializedName(value = "CommentDate", alternate = {"PostDate"})
    public String date;
    @Expose
    @SerializedName("UserId")
    public long userId;
    @Expose
    @SerializedName("VoiceNote")
    public VoiceNote voiceNote;
    @Expose
    @SerializedName("Reflection")
    public Reflection reflection;

    public static final Creator<WallComment> CREATOR = new Creator<WallComment>() {
        @Override
        public WallComment createFromParcel(Parcel in) {
            return new WallComment(in);
        }

        @Override
        public WallComment[] newArray(int size) {
            return new WallComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected so WallPost can call it first and then read its own fields from where this one
     * stops; the read order must mirror writeToParcel exactly.
     */
    protected WallComment(Parcel in) {
        id = in.readString();
        userFullName = in.readString();
        userProfilePictureUrl = in.readString();
        userProfilePictureUrlSmall = in.readString();
        body = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isEdited = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        date = in.readString();
        userId = in.readLong();
        // writeParcelable records null too, so a comment with no voice note or reflection
        // round-trips with null here.
        voiceNote = in.readParcelable(VoiceNote.class.getClassLoader());
        reflection = in.readParcelable(Reflection.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userFullName);
        dest.writeString(userProfilePictureUrl);
        dest.writeString(userProfilePictureUrlSmall);
        dest.writeString(body);
        dest.writeByte((byte) (isEdited ? 1 : 0));
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeString(date);
        dest.writeLong(userId);
        dest.writeParcelable(voiceNote, flags);
        dest.writeParcelable(reflection, flags);
    }
}
