/*
 * Keeps one assessment payload in a form that Gson can read from JSON, Realm can store and Android
 * can pass between components in a Parcel. Every read and write of a field, including those in the
 * Parcel constructor and writeToParcel, goes through the realmGet$ and realmSet$ pair at the
 * bottom of the class. The Parcel constructor and writeToParcel must visit the ten fields in the
 * same order, and the nested Assessment and AssessmentTrial travel as Parcelables inside the same
 * Parcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssessmentResponseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * An assessment as served for one material: the assessment with its questions, the signed
 * authorization data to send back with the answers, the server time it was read at and, for a
 * timed assessment, the running trial. Stored in Realm under its materialId for offline use. The
 * getters and setters go through the realmGet$/realmSet$ accessors a managed proxy overrides.
 */
public class AssessmentResponse extends RealmObject implements Parcelable, AssessmentResponseRealmProxyInterface {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * As the primary key this value must be unique among stored responses. Realm refuses a second
     * row with the same value, so saving a response for a material that is already stored has to
     * update the existing row rather than insert a new one.
     */
    @PrimaryKey
    @SerializedName("materialId")
    @Expose
    private String materialId;
    @SerializedName("numberofSubmission")
    @Expose
    private int numberofSubmission;
    /**
     * An opaque string kept as received; nothing in this class parses or checks it.
     */
    @SerializedName("activityAuthorizationData")
    @Expose
    private String activityAuthorizationData;
    @SerializedName("assessment")
    @Expose
    private Assessment assessment;
    @SerializedName("spaceId")
    @Expose
    private String spaceId;
    @SerializedName("isGroupAssignees")
    @Expose
    private boolean isGroupAssignees;
    @SerializedName("lastModificationDate")
    @Expose
    private String lastModificationDate;
    /**
     * The raw server string; this class does no parsing or time-zone conversion on it.
     */
    @SerializedName("serverDateTime")
    @Expose
    private String serverDateTime;
    /**
     * Stays null when the JSON has no assessmentTrial key. That null also survives parcelling,
     * since writeParcelable writes a null marker that readParcelable turns back into null.
     */
    @SerializedName("assessmentTrial")
    @Expose
    private AssessmentTrial assessmentTrial;

    /**
     * Realm's proxy subclass runs this constructor as well, and for it the object context is
     * injected before any accessor is used. A plain new AssessmentResponse() skips the call and
     * starts unmanaged.
     */
    public AssessmentResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getMaterialId() {
        return realmGet$materialId();
    }

    public int getNumberofSubmission() {
        return realmGet$numberofSubmission();
    }

    public String getActivityAuthorizationData() {
        return realmGet$activityAuthorizationData();
    }

    public Assessment getAssessment() {
        return realmGet$assessment();
    }

    public String getSpaceId() {
        return realmGet$spaceId();
    }

    public boolean isGroupAssignees() {
        return realmGet$isGroupAssignees();
    }

    public String getLastModificationDate() {
        return realmGet$lastModificationDate();
    }

    public String getServerDateTime() {
        return realmGet$serverDateTime();
    }

    public AssessmentTrial getAssessmentTrial() {
        return realmGet$assessmentTrial();
    }

    /**
     * On a managed object this is a Realm write, so it must run inside a write transaction; on an
     * unmanaged one it just assigns the field.
     */
    public void setAssessmentTrial(AssessmentTrial assessmentTrial) {
        realmSet$assessmentTrial(assessmentTrial);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so adding, removing or
     * moving a field in one method but not the other shifts every later read. Through CREATOR this
     * object is always a plain AssessmentResponse, so the proxy check is false and the result is
     * an unmanaged copy.
     */
    protected AssessmentResponse(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(in.readString());
        realmSet$materialId(in.readString());
        realmSet$numberofSubmission(in.readInt());
        realmSet$activityAuthorizationData(in.readString());
        // The class loader lets the Parcel find Assessment's CREATOR; an assessment written as
        // null reads back as null.
        realmSet$assessment((Assessment) in.readParcelable(Assessment.class.getClassLoader()));
        realmSet$spaceId(in.readString());
        // The boolean travels as one byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        realmSet$isGroupAssignees(in.readByte() != 0);
        realmSet$lastModificationDate(in.readString());
        realmSet$serverDateTime(in.readString());
        realmSet$assessmentTrial((AssessmentTrial) in.readParcelable(AssessmentTrial.class.getClassLoader()));
    }

    /**
     * Reads each value through its realmGet$ accessor rather than the field, and passes flags on
     * unchanged to both nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$materialId());
        dest.writeInt(realmGet$numberofSubmission());
        dest.writeString(realmGet$activityAuthorizationData());
        dest.writeParcelable(realmGet$assessment(), flags);
        dest.writeString(realmGet$spaceId());
        dest.writeByte((byte) (realmGet$isGroupAssignees() ? 1 : 0));
        dest.writeString(realmGet$lastModificationDate());
        dest.writeString(realmGet$serverDateTime());
        dest.writeParcelable(realmGet$assessmentTrial(), flags);
    }

    /**
     * 0 means the Parcel carries no file descriptors, and none of the fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel. newArray only allocates, so
     * newArray(3) returns three null slots.
     */
    public static final Creator<AssessmentResponse> CREATOR = new Creator<AssessmentResponse>() {
        @Override
        public AssessmentResponse createFromParcel(Parcel in) {
            return new AssessmentResponse(in);
        }

        @Override
        public AssessmentResponse[] newArray(int size) {
            return new AssessmentResponse[size];
        }
    };

    /**
     * Each realmGet$ below returns its field as is and each realmSet$ assigns with no check, so on
     * an unmanaged object null or empty values go straight in.
     */
    @Override
    public boolean realmGet$isGroupAssignees() {
        return isGroupAssignees;
    }

    @Override
    public String realmGet$materialId() {
        return materialId;
    }

    @Override
    public String realmGet$serverDateTime() {
        return serverDateTime;
    }

    @Override
    public String realmGet$spaceId() {
        return spaceId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public AssessmentTrial realmGet$assessmentTrial() {
        return assessmentTrial;
    }

    @Override
    public String realmGet$activityAuthorizationData() {
        return activityAuthorizationData;
    }

    @Override
    public Assessment realmGet$assessment() {
        return assessment;
    }

    @Override
    public int realmGet$numberofSubmission() {
        return numberofSubmission;
    }

    @Override
    public String realmGet$lastModificationDate() {
        return lastModificationDate;
    }

    @Override
    public void realmSet$isGroupAssignees(boolean value) {
        this.isGroupAssignees = value;
    }

    @Override
    public void realmSet$materialId(String value) {
        this.materialId = value;
    }

    @Override
    public void realmSet$serverDateTime(String value) {
        this.serverDateTime = value;
    }

    @Override
    public void realmSet$spaceId(String value) {
        this.spaceId = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$assessmentTrial(AssessmentTrial assessmentTrial) {
        this.assessmentTrial = assessmentTrial;
    }

    @Override
    public void realmSet$activityAuthorizationData(String value) {
        this.activityAuthorizationData = value;
    }

    @Override
    public void realmSet$assessment(Assessment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void realmSet$numberofSubmission(int value) {
        this.numberofSubmission = value;
    }

    @Override
    public void realmSet$lastModificationDate(String value) {
        this.lastModificationDate = value;
    }
}
