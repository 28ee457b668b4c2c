/*
 * Gson model of a folder of resources in a space, with its resource count, last editor and date,
 * and ownership flag. Being Parcelable lets it pass between Android components in an Intent or
 * Bundle; writeToParcel and the Parcel constructor handle its seven own fields in one shared
 * order.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

public class ResourcesFolder extends BaseDownloadObject implements Parcelable {


    @SerializedName("FolderId")
    @Expose
    public String folderId;
    @SerializedName("FolderName")
    @Expose
    public String folderName;
    @SerializedName("SpaceId")
    @Expose
    public String spaceId;
    @SerializedName("ResourcesCount")
    @Expose
    public int resourcesCount;
    @SerializedName("LastModifiedBy")
    @Expose
    public String lastModifiedBy;
    @SerializedName("LastModifiedDate")
    @Expose
    public String lastModifiedDate;
    @SerializedName("IsOwner")
    @Expose
    public boolean isOwner;

    public ResourcesFolder() {
    }

    // Parcelling part
    protected ResourcesFolder(Parcel in) {
        this.folderId = in.readString();
        this.folderName = in.readString();
        this.spaceId = in.readString();
        this.resourcesCount = in.readInt();
        this.lastModifiedBy = in.readString();
        this.lastModifiedDate = in.readString();
        // The boolean travels as one byte: true writes 1, and any non-zero byte reads back as
        // true.
        this.isOwner = in.readByte() != 0;

    }

    /**
     * Android rebuilds instances through this public static field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<ResourcesFolder> CREATOR = new Parcelable.Creator<ResourcesFolder>() {
        @Override
        public ResourcesFolder createFromParcel(Parcel source) {
            return new ResourcesFolder(source);
        }

        @Override
        public ResourcesFolder[] newArray(int size) {
            return new ResourcesFolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; a field added or moved
        // in one must change the same way in the other.
        dest.writeString(this.folderId);
        dest.writeString(this.folderName);
        dest.writeString(this.spaceId);
        dest.writeInt(this.resourcesCount);
        dest.writeString(this.lastModifiedBy);
        dest.writeString(this.lastModifiedDate);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);

    }
}
