/*
 * A wall post is a WallComment plus post-level data such as context, display name, comment count,
 * attached file and pin state. Its parcel is the parent's fields followed by these, so both
 * classes must keep their read and write orders in step.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WallPost extends WallComment implements android.os.Parcelable {

    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;
    @Expose
    @SerializedName("ContextName")
    public String contextName;
    @Expose
    @SerializedName("ContextNameTransalated")
    public String contextNameTransalated;
    @Expose
    @SerializedName("DisplayName")
    public String displayName;
    @Expose
    @SerializedName("NumberOfComments")
    public int numberOfComments;
    @Expose
    @SerializedName("PostFileUri")
    public String postFileUri;
    @Expose
    @SerializedName("PostFileMinifiedUri")
    public String postFileMinifiedUri;
    @Expose
    @SerializedName("PostFileData")
    public PostFileData postFileData;
    @Expose
    @SerializedName("PostFileId")
    public String postFileId;
    /**
     * Boxed, so a post whose JSON lacks IsPinned stays null rather than becoming false.
     */
    @Expose
    @SerializedName("IsPinned")
    public Boolean isPinned;


    public static final Creator<WallPost> CREATOR = new Creator<WallPost>() {
        @Override
        public WallPost createFromParcel(Parcel in) {
            return new WallPost(in);
        }

        @Override
        public WallPost[] newArray(int size) {
            return new WallPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected WallPost(Parcel in) {
        // Must run first because writeToParcel writes the WallComment fields before these.
        super(in);
        contextTypeId = in.readInt();
        contextName = in.readString();
        contextNameTransalated = in.readString();
        displayName = in.readString();
        numberOfComments = in.readInt();
        postFileUri = in.readString();
        postFileMinifiedUri = in.readString();
        postFileData = in.readParcelable(PostFileData.class.getClassLoader());
        postFileId = in.readString();

        // Three-state byte: 2 means null, 0 false, anything else true; for example a null isPinned
        // is written as 2 and read back as null, not false.
        byte tmpInt = in.readByte();
        isPinned = tmpInt == 2 ? null : tmpInt != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(contextTypeId);
        dest.writeString(contextName);
        dest.writeString(contextNameTransalated);
        dest.writeString(displayName);
        dest.writeInt(numberOfComments);
        dest.writeString(postFileUri);
        dest.writeString(postFileMinifiedUri);
        dest.writeParcelable(postFileData, flags);
        dest.writeString(postFileId);
        // Null gets its own byte value because writeByte cannot carry a null Boolean, and unboxing
        // it in the ternary below would throw.
        if (isPinned == null) {
            dest.writeByte((byte) 0x02);
        } else {
            dest.writeByte((byte) (isPinned ? 1 : 0));
        }
    }
}
