/*
 * A material record that is stored in Realm, parsed by Gson and passed between Android components
 * as a Parcelable. Gson fills the annotated fields. Realm reaches them through the realmGet$ and
 * realmSet$ accessors, which in this class read and write the fields directly and which a Realm
 * proxy subclass can override. Parcel code goes through these accessors for the stored fields, so
 * a proxy's values are the ones copied. haveTimer reports whether a positive assessment time is
 * set.
 */
package com.valrorio.winjigostudentmoe.domain.models.materials;

import android.os.Parcel;
import io.realm.annotations.PrimaryKey;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;

import io.realm.MaterialRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Material extends RealmObject implements Parcelable, MaterialRealmProxyInterface {
    /**
     * The Realm primary key, so Realm keeps at most one Material per id; both the parcel code and
     * FileDownload read it through realmGet$materialId.
     */
    @Expose
    @PrimaryKey
    @SerializedName("materialId")
    public String materialId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("voiceNoteUrl")
    public String voiceNoteUrl;
    @Expose
    @SerializedName("downloadUrl")
    public String downloadUrl;
    /**
     * A float in JSON and Realm alike, and it is parceled with writeFloat and read back with
     * readFloat.
     */
    @Expose
    @SerializedName("fileSize")
    public float fileSize;
    @Expose
    @SerializedName("materialType")
    public String materialType;
    @Expose
    @SerializedName("isMaterialSeenByCurrentUser")
    public boolean isMaterialSeenByCurrentUser;

    @Expose
    @SerializedName("assessmentType")
    public String assessmentType;
    @Expose
    @SerializedName("submissionType")
    public String submissionType;
    @Expose
    @SerializedName("allowLateSubmission")
    public boolean allowLateSubmission;
    @Expose
    @SerializedName("ltiTitle")
    public String ltiTitle;
    @Expose
    @SerializedName("dueDate")
    public String dueDate;
    @Expose
    @SerializedName("submissionStatus")
    public String submissionStatus;
    /**
     * Boxed Integer so it can be null when absent; haveTimer and the parcel code both allow for
     * null.
     */
    @Expose
    @SerializedName("assessmentTime")
    public Integer assessmentTime;
    @Expose
    @SerializedName("lastModificationDate")
    public String lastModificationDate;

    @Expose
    @SerializedName("isActive")
    public boolean isActive;

    /**
     * The JSON key assessmentDetails is mapped onto the assessment field; writeToParcel leaves it
     * out, so a parceled copy has it null.
     */
    @Expose
    @SerializedName("assessmentDetails")
    public AssessmentResponse assessment;
    /**
     * expandable and expand have no Gson annotations and no realm accessors; they are read and
     * written as plain fields, the parcel code included.
     */
    public boolean expandable;
    public boolean expand;
    /**
     * Exposed to Gson but left out of the parcel, so it comes back null after a parcel round trip.
     */
    @Expose
    @SerializedName("serverDateTime")
    public String serverDateTime;
    public int downloadProgress;
    public String sessionId;

    public Material() {
        // Realm-managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Checks for null first because unboxing a null assessmentTime would throw: null or 0 gives
     * false, while 30 gives true. Both reads go through realmGet$, so a proxy's value is used.
     */
    public boolean haveTimer() {
        return (realmGet$assessmentTime() != null && realmGet$assessmentTime() > 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twenty values in a fixed order, with materialType ahead of voiceNoteUrl and url,
        // unlike the declaration order. The Parcel constructor must read them in this exact order,
        // so any field added or moved changes both together. Booleans become one byte, 1 or 0.
        dest.writeString(realmGet$materialId());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$materialType());
        dest.writeString(realmGet$voiceNoteUrl());
        dest.writeString(realmGet$url());
        dest.writeString(realmGet$downloadUrl());
        dest.writeFloat(realmGet$fileSize());
        dest.writeByte(realmGet$isMaterialSeenByCurrentUser() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$assessmentType());
        dest.writeString(realmGet$submissionType());
        dest.writeByte(realmGet$allowLateSubmission() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$dueDate());
        dest.writeString(realmGet$submissionStatus());
        // writeValue is used instead of writeInt because assessmentTime may be null; it records
        // the null, and the matching readValue in the constructor returns it.
        dest.writeValue(realmGet$assessmentTime());
        dest.writeString(realmGet$lastModificationDate());
        dest.writeByte(this.expandable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$isActive() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$ltiTitle());
    }

    /**
     * Runs the same proxy context step as the no-argument constructor first, so a proxy subclass
     * has its context before its realmSet$ overrides run below.
     */
    protected Material(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads the twenty values back in writeToParcel's order; fields not parceled
        // (serverDateTime, assessment, downloadProgress, sessionId) keep their defaults.
        realmSet$materialId(in.readString());
        realmSet$title(in.readString());
        realmSet$description(in.readString());
        realmSet$materialType(in.readString());
        realmSet$voiceNoteUrl(in.readString());
        realmSet$url(in.readString());
        realmSet$downloadUrl(in.readString());
        realmSet$fileSize(in.readFloat());
        realmSet$isMaterialSeenByCurrentUser(in.readByte() != 0);
        realmSet$assessmentType(in.readString());
        realmSet$submissionType(in.readString());
        realmSet$allowLateSubmission(in.readByte() != 0);
        realmSet$dueDate(in.readString());
        realmSet$submissionStatus(in.readString());
        // readValue with the Integer class loader returns the boxed value or null, matching what
        // writeValue stored at the same position.
        realmSet$assessmentTime((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$lastModificationDate(in.readString());
        // Set on the fields directly, matching how writeToParcel wrote them from the fields.
        this.expandable = in.readByte() != 0;
        this.expand = in.readByte() != 0;
        realmSet$isActive(in.readByte() != 0);
        realmSet$ltiTitle(in.readString());
    }

    /**
     * Android uses this static CREATOR to rebuild Material objects and arrays from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray's slots start null.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

    /**
     * These getters satisfy MaterialRealmProxyInterface and just return the fields; code in this
     * class reads stored values through them so that a proxy override is honoured.
     */
    @Override
    public boolean realmGet$allowLateSubmission() {
        return allowLateSubmission;
    }

    @Override
    public AssessmentResponse realmGet$assessment() {
        return assessment;
    }

    @Override
    public Integer realmGet$assessmentTime() {
        return assessmentTime;
    }

    @Override
    public String realmGet$assessmentType() {
        return assessmentType;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    @Override
    public String realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public float realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isMaterialSeenByCurrentUser() {
        return isMaterialSeenByCurrentUser;
    }

    @Override
    public String realmGet$lastModificationDate() {
        return lastModificationDate;
    }

    @Override
    public String realmGet$ltiTitle() {
        return ltiTitle;
    }

    @Override
    public String realmGet$materialId() {
        return materialId;
    }

    @Override
    public String realmGet$materialType() {
        return materialType;
    }

    @Override
    public String realmGet$serverDateTime() {
        return serverDateTime;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$submissionStatus() {
        return submissionStatus;
    }

    @Override
    public String realmGet$submissionType() {
        return submissionType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$voiceNoteUrl() {
        return voiceNoteUrl;
    }

    /**
     * The matching setters assign the fields directly; the Parcel constructor fills the stored
     * fields through them.
     */
    @Override
    public void realmSet$allowLateSubmission(boolean allowLateSubmission) {
        this.allowLateSubmission = allowLateSubmission;
    }

    @Override
    public void realmSet$assessment(AssessmentResponse assessment) {
        this.assessment = assessment;
    }

    @Override
    public void realmSet$assessmentTime(Integer assessmentTime) {
        this.assessmentTime = assessmentTime;
    }

    @Override
    public void realmSet$assessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void realmSet$dueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$fileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isMaterialSeenByCurrentUser(boolean isMaterialSeenByCurrentUser) {
        this.isMaterialSeenByCurrentUser = isMaterialSeenByCurrentUser;
    }

    @Override
    public void realmSet$lastModificationDate(String lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    @Override
    public void realmSet$ltiTitle(String ltiTitle) {
        this.ltiTitle = ltiTitle;
    }

    @Override
    public void realmSet$materialId(String materialId) {
        this.materialId = materialId;
    }

    @Override
    public void realmSet$materialType(String materialType) {
        this.materialType = materialType;
    }

    @Override
    public void realmSet$serverDateTime(String serverDateTime) {
        this.serverDateTime = serverDateTime;
    }

    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$submissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    @Override
    public void realmSet$submissionType(String submissionType) {
        this.submissionType = submissionType;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$voiceNoteUrl(String voiceNoteUrl) {
        this.voiceNoteUrl = voiceNoteUrl;
    }
}
