/*
 * Stores a unit with its sessions in Realm, keyed by unitId, and maps JSON with camelCase keys
 * only. The download flags and their accessors mirror those on Session.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import com.google.gson.annotations.Expose;
import io.realm.annotations.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UnitSessions extends RealmObject {

    @SerializedName("sessions")
    @Expose
    public RealmList<Session> sessions;
    /**
     * As the Realm primary key, unitId must be unique among stored UnitSessions and cannot change
     * once the object is managed.
     */
    @Expose
    @PrimaryKey
    @SerializedName("unitId")
    public String unitId;

    @Expose
    @SerializedName("unitTitle")
    public String unitTitle;
    @Expose
    @SerializedName("courseId")
    public long courseId;


    public UnitSessions() {

        // The object starts with no list, so sessions stays null until JSON or a caller supplies
        // one.
        sessions = null;
    }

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

}
