/*
 * Models one session of a unit as a Realm-stored object that Gson fills from JSON and that Android
 * can pass between components as a Parcelable. Most fields accept either the camelCase or the
 * PascalCase JSON key through the alternate names. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel carries no field names. Materials,
 * objectiveFileUrl, unitId, unitName and the two download flags are not written, so a session
 * rebuilt from a Parcel has them null or false.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Session  extends RealmObject implements Parcelable {
    @SerializedName(value = "id", alternate = {"Id"})
    @Expose
    public String id;
    @SerializedName(value = "isActive", alternate = {"IsActive"})
    @Expose
    public boolean isActive;
    @SerializedName(value = "title", alternate = {"Title"})
    @Expose
    public String title;
    @SerializedName(value = "description", alternate = {"Description"})
    @Expose
    public String description;
    @SerializedName(value = "date", alternate = {"Date"})
    @Expose
    public String date;
    @SerializedName(value = "duration", alternate = {"Duration"})
    @Expose
    public int duration;
    @SerializedName(value = "numberOfAssessments", alternate = {"NumberOfAssessments"})
    @Expose
    public int numberOfAssessments;
    @SerializedName(value = "numberOfSubmittedAssessments", alternate = {"NumberOfSubmittedAssessments"})
    @Expose
    public int numberOfSubmittedAssessments;
    @SerializedName(value = "creationDate", alternate = {"CreationDate"})
    @Expose
    public String creationDate;

    /**
     * Only the PascalCase key "Recordings" maps here, since no camelCase alternate is given.
     */
    @Expose
    @SerializedName("Recordings")
    public RealmList<Recording> recordings;
    @SerializedName(value = "isEnabled", alternate = {"IsEnabled"})
    @Expose
    public boolean isEnabled;
    @SerializedName(value = "voiceNoteUrl", alternate = {"VoiceNoteUrl"})
    @Expose
    public String voiceNoteUrl;

    @SerializedName(value = "sessionLockStatus", alternate = {"SessionLockStatus"})
    @Expose
    public int sessionLockStatus;

    @SerializedName(value = "pushedFromCoursePlannerSessionId", alternate = {"PushedFromCoursePlannerSessionId"})
    @Expose
    public String pushedFromCoursePlannerSessionId;
    @SerializedName(alternate = {"Type"}, value = "type")
    @Expose
    public int type;
    @SerializedName(value = "liveLectureCopyLinkUri", alternate = {"LiveLectureCopyLinkUri"})
    @Expose
    public String liveLectureUri;

    @SerializedName(alternate = {"Materials"}, value = "materials")
    @Expose
    public RealmList<Material> materials;

    public String objectiveFileUrl;

    @SerializedName(alternate = {"UnitId"}, value = "unitId")
    @Expose
    public String unitId;

    @SerializedName(alternate = {"UnitName"}, value = "unitName")
    @Expose
    public String unitName;

    /**
     * Local download state with no Gson annotations, read and set only through the accessors
     * below.
     */
    boolean isDownloaded;
    boolean canDownloaded;

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public boolean isCanDownloaded() {
        return canDownloaded;
    }

    public void setCanDownloaded(boolean canDownloaded) {
        this.canDownloaded = canDownloaded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Session(Parcel), so a new field has to go
        // at the same position in both.
        dest.writeString(id);
        // A boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(isActive ? (byte) 1 : (byte) 0);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeInt(duration);
        dest.writeInt(numberOfAssessments);
        dest.writeInt(numberOfSubmittedAssessments);
        dest.writeString(creationDate);
        // A marker byte comes before the list so that null and empty stay distinct: null writes
        // only 0, while a list of two recordings writes 1 and then the list.
        if (recordings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(recordings);
        }
        dest.writeByte(isEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(voiceNoteUrl);
        dest.writeInt(sessionLockStatus);
        dest.writeString(pushedFromCoursePlannerSessionId);
        dest.writeInt(type);
        dest.writeString(liveLectureUri);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Fields that writeToParcel skips keep their Java defaults here.
     */
    protected Session(Parcel in) {
        id = in.readString();
        isActive = in.readByte() != 0;
        title = in.readString();
        description = in.readString();
        date = in.readString();
        duration = in.readInt();
        numberOfAssessments = in.readInt();
        numberOfSubmittedAssessments = in.readInt();
        creationDate = in.readString();
        // A marker of 1 builds an unmanaged RealmList and fills it using the Recording class
        // loader, and any other marker restores null.
        if (in.readByte() == 1) {
            recordings = new RealmList<>();
            in.readList(recordings, Recording.class.getClassLoader());
        } else {
            recordings = null;
        }
        isEnabled = in.readByte() != 0;
        voiceNoteUrl = in.readString();
        sessionLockStatus = in.readInt();
        pushedFromCoursePlannerSessionId = in.readString();
        type = in.readInt();
        liveLectureUri = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Session objects and arrays from
     * a Parcel.
     */
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses.
     */
    public Session() {
    }
}
