/*
 * Model of a space: its name, description, images, theme, subject and area ids, member count and
 * creator, plus flags for membership, ownership, deletion, leaving and student visibility. Gson
 * fills the private fields from capitalised JSON keys, and callers use the getters and setters.
 * Being Parcelable, it can pass between Android components: writeToParcel writes nineteen values
 * and the Parcel constructor reads them back in that same order, which is not the order of the
 * field declarations. The nested SpaceSubjectArea and SpaceType travel as Parcelables of their
 * own.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Space implements Parcelable {

    @SerializedName("IsStudentsAllowToFind")
    private boolean isStudentsAllowToFind;
    @SerializedName("IsDeleted")
    private boolean isDeleted;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImageThumbnail")
    private String imageThumbnail;
    @SerializedName("StudentCanViewSpace")
    private boolean studentCanViewSpace;
    @SerializedName("SpaceId")
    private String spaceId;
    /**
     * Numeric ids such as areaId and subjectId default to 0 when the JSON omits them, since the
     * fields are primitive ints.
     */
    @SerializedName("AreaId")
    private int areaId;
    @SerializedName("MembersCount")
    private int membersCount;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("IsMember")
    private boolean isMember;
    @SerializedName("Name")
    private String name;
    /**
     * Nested objects; writeParcelable and readParcelable below require both types to be
     * Parcelable.
     */
    @SerializedName("SpaceSubjectArea")
    private SpaceSubjectArea spaceSubjectArea;
    @SerializedName("SpaceType")
    private SpaceType spaceType;
    @SerializedName("ImageId")
    private String imageId;
    @SerializedName("Theme")
    private String theme;
    @SerializedName("SubjectId")
    private int subjectId;
    @SerializedName("IsOwner")
    private boolean isOwner;
    @SerializedName("CreatorName")
    private String creatorName;
    @SerializedName("CanLeaveSpace")
    private boolean canLeaveSpace;

    /**
     * Boolean getters take the form isIsX, such as isIsDeleted, while setters take setIsX;
     * isCanLeaveSpace and isStudentCanViewSpace break that pattern.
     */
    public void setIsStudentsAllowToFind(boolean isStudentsAllowToFind) {
        this.isStudentsAllowToFind = isStudentsAllowToFind;
    }

    public boolean isIsStudentsAllowToFind() {
        return isStudentsAllowToFind;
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

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setStudentCanViewSpace(boolean studentCanViewSpace) {
        this.studentCanViewSpace = studentCanViewSpace;
    }

    public boolean isStudentCanViewSpace() {
        return studentCanViewSpace;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    public boolean isIsMember() {
        return isMember;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSpaceSubjectArea(SpaceSubjectArea spaceSubjectArea) {
        this.spaceSubjectArea = spaceSubjectArea;
    }

    public SpaceSubjectArea getSpaceSubjectArea() {
        return spaceSubjectArea;
    }

    public void setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
    }

    public SpaceType getSpaceType() {
        return spaceType;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTheme() {
        return theme;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean isIsOwner() {
        return isOwner;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public boolean isCanLeaveSpace() {
        return canLeaveSpace;
    }

    public void setCanLeaveSpace(boolean canLeaveSpace) {
        this.canLeaveSpace = canLeaveSpace;
    }

    /**
     * Lists all nineteen fields for logging; strings appear in single quotes, a null string prints
     * as 'null', and the nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "Space{" +
                "isStudentsAllowToFind=" + isStudentsAllowToFind +
                ", isDeleted=" + isDeleted +
                ", description='" + description + '\'' +
                ", imageThumbnail='" + imageThumbnail + '\'' +
                ", studentCanViewSpace=" + studentCanViewSpace +
                ", spaceId='" + spaceId + '\'' +
                ", areaId=" + areaId +
                ", membersCount=" + membersCount +
                ", imageUrl='" + imageUrl + '\'' +
                ", isMember=" + isMember +
                ", name='" + name + '\'' +
                ", spaceSubjectArea=" + spaceSubjectArea +
                ", spaceType=" + spaceType +
                ", imageId='" + imageId + '\'' +
                ", theme='" + theme + '\'' +
                ", subjectId=" + subjectId +
                ", isOwner=" + isOwner +
                ", canLeaveSpace=" + canLeaveSpace +
                ", creatorName='" + creatorName + '\'' +
                '}';
    }

    // Parcelling part
    public Space() {
    }

    /**
     * Reads in the exact order writeToParcel writes; canLeaveSpace follows studentCanViewSpace
     * here, unlike in the field list, and swapping any two reads would shift every value after
     * them.
     */
    protected Space(Parcel in) {
        // Booleans arrive as single bytes; any non-zero byte means true.
        this.isStudentsAllowToFind = in.readByte() != 0;
        this.isDeleted = in.readByte() != 0;
        this.description = in.readString();
        this.imageThumbnail = in.readString();
        this.studentCanViewSpace = in.readByte() != 0;
        this.canLeaveSpace = in.readByte() != 0;
        this.spaceId = in.readString();
        this.areaId = in.readInt();
        this.membersCount = in.readInt();
        this.imageUrl = in.readString();
        this.isMember = in.readByte() != 0;
        this.name = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can find that
        // class; a null written by writeParcelable reads back as null.
        this.spaceSubjectArea = in.readParcelable(SpaceSubjectArea.class.getClassLoader());
        this.spaceType = in.readParcelable(SpaceType.class.getClassLoader());
        this.imageId = in.readString();
        this.theme = in.readString();
        this.subjectId = in.readInt();
        this.isOwner = in.readByte() != 0;
        this.creatorName = in.readString();
    }

    /**
     * Android recreates Space objects through this public static CREATOR; newArray supplies typed
     * arrays of the requested size, all elements null.
     */
    public static final Creator<Space> CREATOR = new Creator<Space>() {
        @Override
        public Space createFromParcel(Parcel source) {
            return new Space(source);
        }

        @Override
        public Space[] newArray(int size) {
            return new Space[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: nothing written needs special handling such as a file descriptor.
        return 0;
    }

    /**
     * Writes the nineteen values in the order the Parcel constructor reads them; a change to one
     * method must be mirrored in the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte: for example isDeleted true writes 1, false writes 0.
        dest.writeByte(this.isStudentsAllowToFind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.imageThumbnail);
        dest.writeByte(this.studentCanViewSpace ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canLeaveSpace ? (byte) 1 : (byte) 0);
        dest.writeString(this.spaceId);
        // Ints are written with writeInt and must be read with readInt at the same step, or the
        // bytes that follow will be misread.
        dest.writeInt(this.areaId);
        dest.writeInt(this.membersCount);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        // The incoming flags are passed on so nested objects see the same write context; a null
        // field writes a null marker.
        dest.writeParcelable(this.spaceSubjectArea, flags);
        dest.writeParcelable(this.spaceType, flags);
        dest.writeString(this.imageId);
        dest.writeString(this.theme);
        dest.writeInt(this.subjectId);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.creatorName);
    }

}
