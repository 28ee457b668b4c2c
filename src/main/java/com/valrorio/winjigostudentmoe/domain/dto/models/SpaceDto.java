/*
 * Carries a space's id, image URL, name and member count, filled through setters by the mapper. It
 * crosses Android component boundaries as a Parcelable: writeToParcel flattens the four fields,
 * and CREATOR rebuilds them through the Parcel constructor.
 */
package com.valrorio.winjigostudentmoe.domain.dto.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SpaceDto implements Parcelable {
    private String spaceId;
    private String imageUrl;
    private String name;
    private int membersCount;

    public SpaceDto() {
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    @Override
    public String toString() {
        // membersCount is left out of this text even though it is parcelled.
        return "SpaceDto{" +
                "spaceId='" + spaceId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * The write order (spaceId, name, imageUrl, membersCount) must match the read order in SpaceDto(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spaceId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(membersCount);
    }

    /**
     * All three strings are read with readString, so reading them in a different order than they
     * were written would not fail. It would silently swap values, for example putting name into
     * imageUrl.
     */
    protected SpaceDto(Parcel in) {
        spaceId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        membersCount = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling. Without it, reading a
     * SpaceDto from a Parcel fails at runtime.
     */
    public static final Creator<SpaceDto> CREATOR = new Creator<SpaceDto>() {
        @Override
        public SpaceDto createFromParcel(Parcel in) {
            return new SpaceDto(in);
        }

        @Override
        public SpaceDto[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new SpaceDto[size];
        }
    };
}
