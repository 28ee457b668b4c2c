/*
 * Carries the name and key of an attachment between Android components as a Parcelable; the key is
 * exposed through the file id accessors. Fields are written and read back in the same order, Name
 * then Key, so the two sides of the parcel must stay in step.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementAttachedExternalFile implements Parcelable{
    private String Name;
    private String Key;

    public String getFileName() {
        return Name;
    }

    public void setFileName(String fileName) {
        this.Name = fileName;
    }

    public String getFileId() {
        return Key;
    }

    public void setFileId(String fileId) {
        this.Key = fileId;
    }

    public AnnouncementAttachedExternalFile(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name must stay first here and in the Parcel constructor; swapping only one side would
        // load the stored key into the name and the name into the key.
        dest.writeString(this.Name);
        dest.writeString(this.Key);
    }

    protected AnnouncementAttachedExternalFile(Parcel in) {
        this.Name = in.readString();
        this.Key = in.readString();
    }

    public static final Creator<AnnouncementAttachedExternalFile> CREATOR = new Creator<AnnouncementAttachedExternalFile>() {
        @Override
        public AnnouncementAttachedExternalFile createFromParcel(Parcel source) {
            return new AnnouncementAttachedExternalFile(source);
        }

        @Override
        public AnnouncementAttachedExternalFile[] newArray(int size) {
            return new AnnouncementAttachedExternalFile[size];
        }
    };
}
