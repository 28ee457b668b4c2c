/*
 * Pairs an optional external-file reference with an optional stored-file reference so both travel
 * as one Parcelable while the object is also typed as a BaseDownloadObject. Each nested object is
 * parcelled through its own Creator and class loader.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

public class AnnouncementFile extends BaseDownloadObject implements Parcelable {
    public AnnouncementAttachedExternalFile ExternalFile;
    public AnnouncementAttachedFile File;
    public AnnouncementFile(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null; writeParcelable records the null and readParcelable returns
        // null for it. Only these two fields are written by this method.
        dest.writeParcelable(this.ExternalFile, flags);
        dest.writeParcelable(this.File, flags);
    }

    protected AnnouncementFile(Parcel in) {
        this.ExternalFile = in.readParcelable(AnnouncementAttachedExternalFile.class.getClassLoader());
        this.File = in.readParcelable(AnnouncementAttachedFile.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnnouncementFile> CREATOR = new Parcelable.Creator<AnnouncementFile>() {
        @Override
        public AnnouncementFile createFromParcel(Parcel source) {
            return new AnnouncementFile(source);
        }

        @Override
        public AnnouncementFile[] newArray(int size) {
            return new AnnouncementFile[size];
        }
    };
}
