/*
 * Parcelable record for an attachment with a name, id, URL and play URL, where the URL accessors
 * read and write the Uri field. The parcel carries four strings in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementAttachedFile implements Parcelable{
    private String Name;
    private String Id;
    private String Uri;

    /**
     * Returns Uri, which stays null on an instance built with the no-arg constructor until
     * setFileUrl is called.
     */
    public String getFileUrl() {
        return Uri;
    }

    public String getPlayURL() {
        return playURL;
    }

    /**
     * Has no setter in this class; the Parcel constructor is the only code shown here that assigns
     * it.
     */
    private String playURL;

    public void setFileUrl(String fileUrl) {
        this.Uri = fileUrl;
    }

    public String getFileName() {
        return Name;
    }

    public void setFileName(String fileName) {
        this.Name = fileName;
    }

    public String getFileId() {
        return Id;
    }

    public void setFileId(String fileId) {
        this.Id = fileId;
    }

    public AnnouncementAttachedFile(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Id);
        dest.writeString(this.Uri);
        // Written last, after Uri; any new field added here must be read at the matching position
        // in the Parcel constructor.
        dest.writeString(this.playURL);
    }

    /**
     * The read order must mirror writeToParcel exactly: Name, then Id, then Uri, then playURL.
     */
    protected AnnouncementAttachedFile(Parcel in) {
        this.Name = in.readString();
        this.Id = in.readString();
        this.Uri = in.readString();
        this.playURL = in.readString();
    }

    public static final Creator<AnnouncementAttachedFile> CREATOR = new Creator<AnnouncementAttachedFile>() {
        @Override
        public AnnouncementAttachedFile createFromParcel(Parcel source) {
            return new AnnouncementAttachedFile(source);
        }

        @Override
        public AnnouncementAttachedFile[] newArray(int size) {
            return new AnnouncementAttachedFile[size];
        }
    };
}
