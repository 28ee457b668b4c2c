/*
 * Models one announcement with its text, audience id lists, flags and attached files, and lets it
 * be passed as a Parcelable. getFilteredFilesBySIS drops attachments that reference no file at
 * all. writeToParcel and the Parcel constructor share a strict field order, with booleans sent as
 * single bytes and the file list guarded by a presence byte.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementItem implements Parcelable {
    private String IsUpdated;
    private String CreatedByUser;
    private List<Integer> SchoolIds;
    private List<Integer> RoleIds;
    private String CreationDate;
    private String Id;
    /**
     * Primitive, so it defaults to false and, unlike IsUrgent, can never be null.
     */
    private boolean IsSeenBefore;
    private String AnnouncementText;
    private String Title;
    /**
     * Boxed, so isUrgent returns null until it is set; callers that unbox the result must handle
     * that case.
     */
    private Boolean IsUrgent;
    private List<AnnouncementFile> AnnouncementFiles;

    public String getIsUpdated() {
        return IsUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.IsUpdated = isUpdated;
    }

    public String getCreatedByUser() {
        return CreatedByUser;
    }

    public void setCreatedByUser(String createdByUser) {
        this.CreatedByUser = createdByUser;
    }

    public List<Integer> getSchoolIds() {
        return SchoolIds;
    }

    public void setSchoolIds(List<Integer> schoolIds) {
        this.SchoolIds = schoolIds;
    }

    public List<Integer> getRoleIds() {
        return RoleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.RoleIds = roleIds;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        this.CreationDate = creationDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public boolean getIsSeenBefore() {
        return IsSeenBefore;
    }

    public void setIsSeenBefore(boolean seenBefore) {
        this.IsSeenBefore = seenBefore;
    }

    public String getAnnouncementText() {
        return AnnouncementText;
    }

    public void setAnnouncementText(String announcementText) {
        this.AnnouncementText = announcementText;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public Boolean isUrgent() {
        return IsUrgent;
    }

    public void setIsUrgent(Boolean urgent) {
        this.IsUrgent = urgent;
    }

    /**
     * Returns a new list holding only the entries whose ExternalFile or File is non-null; for
     * example three files where one has both null yields a list of two.
     */
    public List<AnnouncementFile> getFilteredFilesBySIS() {
        if (AnnouncementFiles != null && !AnnouncementFiles.isEmpty()) {
            List<AnnouncementFile> filteredFiles = new ArrayList<>();
            for (AnnouncementFile file : AnnouncementFiles) {
                if (file.ExternalFile != null || file.File != null) {
                    filteredFiles.add(file);
                }
            }
            return filteredFiles;
        }
        // Reached for a null or empty list, so the caller gets the field itself rather than a
        // copy, and the result can be null.
        return AnnouncementFiles;
    }
    public AnnouncementItem(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.IsUpdated);
        dest.writeString(this.CreatedByUser);
        dest.writeList(this.SchoolIds);
        dest.writeList(this.RoleIds);
        dest.writeString(this.CreationDate);
        dest.writeString(this.Id);
        // Booleans travel as one byte, 1 for true and 0 for false, and are read back with a != 0
        // test.
        dest.writeByte(this.IsSeenBefore ? (byte) 1 : (byte) 0);
        dest.writeString(this.AnnouncementText);
        dest.writeString(this.Title);
        // Boolean.TRUE.equals treats null as false, so a null IsUrgent writes 0 without unboxing.
        dest.writeByte(Boolean.TRUE.equals(this.IsUrgent) ? (byte) 1 : (byte) 0);
        // A presence byte precedes the list so the reader can tell a null list from an empty one;
        // 0 means null and nothing more is written.
        if (this.AnnouncementFiles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.AnnouncementFiles);
        }
    }

    protected AnnouncementItem(Parcel in) {
        this.IsUpdated = in.readString();
        this.CreatedByUser = in.readString();
        // The lists are allocated before readList because readList appends into an existing list
        // rather than creating one.
        this.SchoolIds = new ArrayList<Integer>();
        in.readList(this.SchoolIds, Integer.class.getClassLoader());
        this.RoleIds = new ArrayList<Integer>();
        in.readList(this.RoleIds, Integer.class.getClassLoader());
        this.CreationDate = in.readString();
        this.Id = in.readString();
        this.IsSeenBefore = in.readByte() != 0;
        this.AnnouncementText = in.readString();
        this.Title = in.readString();
        this.IsUrgent = in.readByte() != 0;
        // Reads the presence byte written above; 1 means a list follows, and its elements are
        // rebuilt through the AnnouncementFile class loader.
        if (in.readByte() == 1) {
            this.AnnouncementFiles = new ArrayList<AnnouncementFile>();
            in.readList(this.AnnouncementFiles, AnnouncementFile.class.getClassLoader());
        } else {
            this.AnnouncementFiles = null;
        }
    }

    public static final Creator<AnnouncementItem> CREATOR = new Creator<AnnouncementItem>() {
        @Override
        public AnnouncementItem createFromParcel(Parcel source) {
            return new AnnouncementItem(source);
        }

        @Override
        public AnnouncementItem[] newArray(int size) {
            return new AnnouncementItem[size];
        }
    };
}
