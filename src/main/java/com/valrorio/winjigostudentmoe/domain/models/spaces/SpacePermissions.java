/*
 * Set of thirteen yes/no permissions for a space: searching spaces, viewing, adding, editing,
 * deleting and pinning posts, and adding, editing and deleting comments, with separate flags for
 * any item versus one's own. Gson fills the public fields from capitalised JSON keys, and
 * Parcelable support lets the set travel between Android components; writeToParcel and the Parcel
 * constructor must handle the thirteen flags in the same order.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpacePermissions implements Parcelable {

    @SerializedName("CanSearchOnSpaces")
    public boolean canSearchOnSpaces;
    @SerializedName("CanViewPosts")
    public boolean canViewPosts;
    @SerializedName("CanAddPost")
    public boolean canAddPost;
    @SerializedName("CanEditAnyPost")
    public boolean canEditAnyPost;
    @SerializedName("CanEditMyPosts")
    public boolean canEditMyPosts;
    @SerializedName("CanDeleteAnyPost")
    public boolean canDeleteAnyPost;
    @SerializedName("CanDeleteMyPosts")
    public boolean canDeleteMyPosts;
    @SerializedName("ManagePostPinning")
    public boolean managePostPinning;
    @SerializedName("CanAddComment")
    public boolean canAddComment;
    @SerializedName("CanEditAnyComment")
    public boolean canEditAnyComment;
    @SerializedName("CanEditMyComments")
    public boolean canEditMyComments;
    @SerializedName("CanDeleteAnyComment")
    public boolean canDeleteAnyComment;
    @SerializedName("CanDeleteMyComments")
    public boolean canDeleteMyComments;

    /**
     * No-arg constructor for Gson and direct creation; every flag starts false.
     */
    public SpacePermissions() {
    }

    // Parcelling part
    protected SpacePermissions(Parcel in) {
        // Reads one byte per flag in declaration order, matching writeToParcel; any non-zero byte
        // means true.
        this.canSearchOnSpaces = in.readByte() != 0;
        this.canViewPosts = in.readByte() != 0;
        this.canAddPost = in.readByte() != 0;
        this.canEditAnyPost = in.readByte() != 0;
        this.canEditMyPosts = in.readByte() != 0;
        this.canDeleteAnyPost = in.readByte() != 0;
        this.canDeleteMyPosts = in.readByte() != 0;
        this.managePostPinning = in.readByte() != 0;
        this.canAddComment = in.readByte() != 0;
        this.canEditAnyComment = in.readByte() != 0;
        this.canEditMyComments = in.readByte() != 0;
        this.canDeleteAnyComment = in.readByte() != 0;
        this.canDeleteMyComments = in.readByte() != 0;

    }

    @Override
    public int describeContents() {
        // 0: no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false, in the same order the Parcel
        // constructor reads; a flag added to one list must go at the same position in the other,
        // or later flags shift.
        dest.writeByte((byte) (this.canSearchOnSpaces ? 1 : 0));
        dest.writeByte((byte) (this.canViewPosts ? 1 : 0));
        dest.writeByte((byte) (this.canAddPost ? 1 : 0));
        dest.writeByte((byte) (this.canEditAnyPost ? 1 : 0));
        dest.writeByte((byte) (this.canEditMyPosts ? 1 : 0));
        dest.writeByte((byte) (this.canDeleteAnyPost ? 1 : 0));
        dest.writeByte((byte) (this.canDeleteMyPosts ? 1 : 0));
        dest.writeByte((byte) (this.managePostPinning ? 1 : 0));
        dest.writeByte((byte) (this.canAddComment ? 1 : 0));
        dest.writeByte((byte) (this.canEditAnyComment ? 1 : 0));
        dest.writeByte((byte) (this.canEditMyComments ? 1 : 0));
        dest.writeByte((byte) (this.canDeleteAnyComment ? 1 : 0));
        dest.writeByte((byte) (this.canDeleteMyComments ? 1 : 0));

    }

    /**
     * Public static CREATOR lets Android rebuild instances; newArray gives an array of the
     * requested size with null slots.
     */
    public static final Parcelable.Creator<SpacePermissions> CREATOR = new Parcelable.Creator<SpacePermissions>() {
        @Override
        public SpacePermissions createFromParcel(Parcel source) {
            return new SpacePermissions(source);
        }

        @Override
        public SpacePermissions[] newArray(int size) {
            return new SpacePermissions[size];
        }
    };
}
