/*
 * Holds one member record from a member search, with its JSON keys bound through Gson annotations,
 * and makes it Parcelable so it can be passed in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel carries no field
 * names. Booleans travel as single bytes. The isStudent flag is left out of both the Parcel and
 * default Gson output.
 */
package com.valrorio.winjigostudentmoe.domain.models.members_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberSearch implements Parcelable {
    /**
     * This flag is set only in code. Being transient keeps it out of default Gson output, and
     * writeToParcel never writes it, so a copy rebuilt from a Parcel always has false here.
     */
    public transient boolean isStudent = false;
    @SerializedName("Id")
    @Expose
    public int id;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("ProfilePictureUrl")
    @Expose
    public String profilePictureUrl;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("ProfilePictureUrlSmall")
    @Expose
    public String profilePictureUrlSmall;
    @SerializedName("FireBaseProfilePictureUrl")
    @Expose
    public String firebaseProfilePictureUrl;
    @SerializedName("IsCurrentUser")
    @Expose
    public boolean isCurrentUser;
    @SerializedName("IsParent")
    @Expose
    public boolean isParent;
    @SerializedName("IsActive")
    @Expose
    public boolean isActive;
    @SerializedName("Role")
    @Expose
    public String role;
    @SerializedName("RoleId")
    @Expose
    public int roleId;
    @SerializedName("IsEnableChatBetweenTeacherAndParent")
    @Expose
    public boolean isEnableChatBetweenTeacherAndParent;
    @SerializedName("FullName")
    @Expose
    public String fullName;

    public MemberSearch() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or every later value is read into the wrong field.
     */
    protected MemberSearch(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        profilePictureUrl = in.readString();
        email = in.readString();
        profilePictureUrlSmall = in.readString();
        firebaseProfilePictureUrl = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for booleans.
        isCurrentUser = in.readByte() != 0;
        isParent = in.readByte() != 0;
        isActive = in.readByte() != 0;
        role = in.readString();
        roleId = in.readInt();
        isEnableChatBetweenTeacherAndParent = in.readByte() != 0;
        fullName = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Creator<MemberSearch> CREATOR = new Creator<MemberSearch>() {
        @Override
        public MemberSearch createFromParcel(Parcel in) {
            return new MemberSearch(in);
        }

        @Override
        public MemberSearch[] newArray(int size) {
            return new MemberSearch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(profilePictureUrl);
        dest.writeString(email);
        dest.writeString(profilePictureUrlSmall);
        dest.writeString(firebaseProfilePictureUrl);
        dest.writeByte((byte) (isCurrentUser ? 1 : 0));
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(role);
        dest.writeInt(roleId);
        dest.writeByte((byte) (isEnableChatBetweenTeacherAndParent ? 1 : 0));
        dest.writeString(fullName);
    }
}
