/*
 * Holds one assessment as read from JSON with Gson, stored as a Realm object and passed between
 * Android components as a Parcelable. Every public getter and setter goes through the matching
 * realmGet$ or realmSet$ accessor rather than the field, and the parcel code does the same, so
 * each field has a single point of access. The Parcel constructor must read values in exactly the
 * order writeToParcel writes them. sessionId and materialId are the only fields not carried
 * through a parcel. The no-argument constructor sets the defaults for instances built without a
 * parcel.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssessmentRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

/**
 * Implements AssessmentRealmProxyInterface itself, so on an unmanaged instance the realmGet$ and
 * realmSet$ pairs below are plain field accessors, while a RealmObjectProxy subclass can override
 * them to reach managed storage.
 */
public class Assessment extends RealmObject implements Parcelable, AssessmentRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("grade")
    @Expose
    private float grade;
    @SerializedName("score")
    @Expose
    private float score;
    @SerializedName("passingScore")
    @Expose
    private float passingScore;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    @SerializedName("allowLateSubmission")
    @Expose
    private boolean allowLateSubmission;
    /**
     * Boxed, unlike allowLateSubmission, so it can hold null; the constructor sets it to true, and
     * a parcel round trip turns null into false.
     */
    @SerializedName("allowExceedingTime")
    @Expose
    private Boolean allowExceedingTime;
    public String sessionId;
    public String materialId;
    /**
     * Nullable; writeValue and readValue keep null distinct from 0 across a parcel.
     */
    @SerializedName("time")
    @Expose
    private Integer time;
    @SerializedName("submissionType")
    @Expose
    private String submissionType;
    @SerializedName("isGraded")
    @Expose
    private boolean isGraded;
    @SerializedName("submissionStatus")
    @Expose
    private String submissionStatus;
    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("fileSize")
    @Expose
    private float fileSize;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * Starts null; the Parcel constructor always replaces it with a list, which is empty when no
     * questions were written.
     */
    @SerializedName("questions")
    @Expose
    private RealmList<Question> questions = null;
    @SerializedName("studentComment")
    @Expose
    private String studentComment;
    /**
     * Stored as received; nothing in this class compares dueDate, which is a String, against the
     * clock.
     */
    @SerializedName("isDueDateExpire")
    @Expose
    private boolean isDueDateExpire;
    @SerializedName("studentFileUrl")
    @Expose
    private String studentFileUrl;
    @SerializedName("studentFileName")
    @Expose
    private String studentFileName;
    @SerializedName("studentFileSize")
    @Expose
    private float studentFileSize;
    @SerializedName("feedBack")
    @Expose
    private FeedBack feedBack;
    @SerializedName("randomizationType")
    @Expose
    private String randomizationType;

    /**
     * Stored and parceled as a plain String; this class neither builds it from questions nor
     * restores questions from it.
     */
    @SerializedName("serializedOriginalQuestions")
    @Expose
    private String serializedOriginalQuestions;

    @SerializedName("areQuestionsShuffled")
    @Expose
    private boolean areQuestionsShuffled;

    /**
     * Public, so it can be read and written directly as well as through its accessors; it is the
     * last byte in the parcel layout.
     */
    @Expose
    @SerializedName("enablePublishingScore")
    public boolean enablePublishingScore;


    /**
     * Runs whenever no parcel is involved, including when Gson creates an instance, because Gson
     * calls a no-argument constructor when one exists. The context injection comes first so that
     * the setters after it reach a proxy's storage; on a plain instance the check is false. Both
     * submission flags default to true, so JSON that lacks those keys leaves them allowed.
     */
    public Assessment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setQuestions(null);
        setAllowExceedingTime(true);
        setAllowLateSubmission(true);
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public void setSessionId(String sessionId) {
        realmSet$sessionId(sessionId);
    }

    public String getMaterialId() {
        return realmGet$materialId();
    }

    public void setMaterialId(String materialId) {
        realmSet$materialId(materialId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public float getGrade() {
        return realmGet$grade();
    }

    public void setGrade(float grade) {
        realmSet$grade(grade);
    }

    public float getScore() {
        return realmGet$score();
    }

    public void setScore(float score) {
        realmSet$score(score);
    }

    public float getPassingScore() {
        return realmGet$passingScore();
    }

    public void setPassingScore(float passingScore) {
        realmSet$passingScore(passingScore);
    }

    public String getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(String dueDate) {
        realmSet$dueDate(dueDate);
    }

    /**
     * Boxes a primitive field, so this never returns null, unlike isAllowExceedingTime.
     */
    public Boolean isAllowLateSubmission() {
        return realmGet$allowLateSubmission();
    }

    public void setAllowLateSubmission(boolean allowLateSubmission) {
        realmSet$allowLateSubmission(allowLateSubmission);
    }

    /**
     * Returns null if null was set, so a caller that unboxes the result must allow for it.
     */
    public Boolean isAllowExceedingTime() {
        return realmGet$allowExceedingTime();
    }

    public void setAllowExceedingTime(Boolean allowExceedingTime) {
        realmSet$allowExceedingTime(allowExceedingTime);
    }

    public void setTime(Integer time) {
        realmSet$time(time);
    }

    public Integer getTime() {
        return realmGet$time();
    }

    public String getSubmissionType() {
        return realmGet$submissionType();
    }

    public void setSubmissionType(String submissionType) {
        realmSet$submissionType(submissionType);
    }

    /**
     * Null straight after the no-argument constructor, but never null right after the Parcel
     * constructor.
     */
    public RealmList<Question> getQuestions() {
        return realmGet$questions();
    }

    public void setQuestions(RealmList<Question> questions) {
        realmSet$questions(questions);
    }

    public boolean isGraded() {
        return realmGet$isGraded();
    }

    public void setGraded(boolean graded) {
        realmSet$isGraded(graded);
    }

    public String getSubmissionStatus() {
        return realmGet$submissionStatus();
    }

    public void setSubmissionStatus(String submissionStatus) {
        realmSet$submissionStatus(submissionStatus);
    }

    public String getFileUrl() {
        return realmGet$fileUrl();
    }

    public void setFileUrl(String fileUrl) {
        realmSet$fileUrl(fileUrl);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public String getStudentComment() {
        return realmGet$studentComment();
    }

    public void setStudentComment(String studentComment) {
        realmSet$studentComment(studentComment);
    }

    public String getStudentFileUrl() {
        return realmGet$studentFileUrl();
    }

    public void setStudentFileUrl(String studentFileUrl) {
        realmSet$studentFileUrl(studentFileUrl);
    }

    public String getStudentFileName() {
        return realmGet$studentFileName();
    }

    public void setStudentFileName(String studentFileName) {
        realmSet$studentFileName(studentFileName);
    }

    public float getStudentFileSize() {
        return realmGet$studentFileSize();
    }

    public void setStudentFileSize(float studentFileSize) {
        realmSet$studentFileSize(studentFileSize);
    }

    public float getFileSize() {
        return realmGet$fileSize();
    }

    public void setFileSize(float fileSize) {
        realmSet$fileSize(fileSize);
    }

    public boolean isDueDateExpire() {
        return realmGet$isDueDateExpire();
    }

    public void setDueDateExpire(boolean dueDateExpire) {
        realmSet$isDueDateExpire(dueDateExpire);
    }

    public FeedBack getFeedBack() {
        return realmGet$feedBack();
    }

    public void setFeedBack(FeedBack feedBack) {
        realmSet$feedBack(feedBack);
    }

    /**
     * Gets the randomization type.
     */
    public String getRandomizationType() {
        return realmGet$randomizationType();
    }

    /**
     * Sets the randomization type.
     */
    public void setRandomizationType(String randomizationType) {
        realmSet$randomizationType(randomizationType);
    }

    /**
     * Get the questions serialized form
     *
     * @return serialized questions form.
     */
    public String getSerializedOriginalQuestions() {
        return realmGet$serializedOriginalQuestions();
    }

    /**
     * Set the questions serialized form.
     */
    public void setSerializedOriginalQuestions(String serializedOriginalQuestions) {
        realmSet$serializedOriginalQuestions(serializedOriginalQuestions);
    }

    /**
     * Get the questions are shuffled or not.
     *
     * @return shuffled or not.
     */
    public boolean isAreQuestionsShuffled() {
        return realmGet$areQuestionsShuffled();
    }

    /**
     * Set the questions are shuffled or not.
     */
    public void setAreQuestionsShuffled(boolean areQuestionsShuffled) {
        realmSet$areQuestionsShuffled(areQuestionsShuffled);
    }

    /**
     * Each read consumes the next value that writeToParcel wrote. A single read out of place
     * shifts every later read onto the wrong value and type.
     */
    protected Assessment(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reset here and replaced by a fresh list further down, once the id and the scalar fields
        // written before it have been read.
        setQuestions(null);
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$description(in.readString());
        realmSet$type(in.readString());
        realmSet$grade(in.readFloat());
        realmSet$score(in.readFloat());
        realmSet$passingScore(in.readFloat());
        realmSet$dueDate(in.readString());
        // Any byte other than 0 reads as true.
        realmSet$allowLateSubmission(in.readByte() != 0);
        // Restored as a plain flag: a null written as 0 comes back false, not null, and the
        // constructor default of true is not applied here.
        realmSet$allowExceedingTime(in.readByte() != 0);
        // readValue returns the boxed Integer, or null, which pairs with writeValue on the write
        // side.
        realmSet$time((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$submissionType(in.readString());
        // An empty list is set before reading so that addAll has a target. writeTypedList writes a
        // null list as a length of -1, for which createTypedArrayList returns null. For example, 3
        // written questions give a list of 3, and a null list gives a list of size 0.
        realmSet$questions(new RealmList<>());
        // Question.CREATOR rebuilds each element, so Question must read its own fields in the same
        // order it writes them.
        ArrayList<Question> parceledQuestions = in.createTypedArrayList(Question.CREATOR);
        if (parceledQuestions != null) {
            realmGet$questions().addAll(parceledQuestions);
        }
        realmSet$isGraded(in.readByte() != 0);
        realmSet$submissionStatus(in.readString());
        realmSet$fileUrl(in.readString());
        realmSet$fileName(in.readString());
        realmSet$createdBy(in.readString());
        realmSet$studentComment(in.readString());
        realmSet$studentFileUrl(in.readString());
        realmSet$studentFileName(in.readString());
        realmSet$studentFileSize(in.readFloat());
        realmSet$fileSize(in.readFloat());
        realmSet$isDueDateExpire(in.readByte() != 0);
        // Reads the class name written by writeParcelable and uses FeedBack's class loader to find
        // its creator; a feedBack written as null reads back as null.
        realmSet$feedBack((FeedBack) in.readParcelable(FeedBack.class.getClassLoader()));
        realmSet$randomizationType(in.readString());
        realmSet$serializedOriginalQuestions(in.readString());
        realmSet$areQuestionsShuffled(in.readByte() != 0);
        // Read the same way as the other flags; it must stay the last read because it is the last
        // value written.
        realmSet$enablePublishingScore(in.readByte() == 0 ? false : true);
    }

    /**
     * This is the write side of the parcel layout: 29 values in a fixed order, with sessionId and
     * materialId left out. Every change here needs the matching change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$type());
        dest.writeFloat(realmGet$grade());
        dest.writeFloat(realmGet$score());
        dest.writeFloat(realmGet$passingScore());
        dest.writeString(realmGet$dueDate());
        // Flags are written as a single byte, 1 for true and 0 for false or null.
        dest.writeByte((byte) (realmGet$allowLateSubmission() ? 1 : 0));
        // Comparing with Boolean.TRUE avoids unboxing, which would throw on a null
        // allowExceedingTime.
        dest.writeByte((byte) (Boolean.TRUE.equals(realmGet$allowExceedingTime()) ? 1 : 0));
        // writeValue tags the value with its type, so both null and an Integer can be written; the
        // readValue call with Integer's class loader is its counterpart.
        dest.writeValue(realmGet$time());
        dest.writeString(realmGet$submissionType());
        // Writes a null list as a -1 length marker; otherwise writes the size, then each Question
        // through its own writeToParcel.
        dest.writeTypedList(realmGet$questions());
        dest.writeByte((byte) (realmGet$isGraded() ? 1 : 0));
        dest.writeString(realmGet$submissionStatus());
        dest.writeString(realmGet$fileUrl());
        dest.writeString(realmGet$fileName());
        dest.writeString(realmGet$createdBy());
        dest.writeString(realmGet$studentComment());
        dest.writeString(realmGet$studentFileUrl());
        dest.writeString(realmGet$studentFileName());
        dest.writeFloat(realmGet$studentFileSize());
        dest.writeFloat(realmGet$fileSize());
        dest.writeByte((byte) (realmGet$isDueDateExpire() ? 1 : 0));
        // Writes the class name followed by FeedBack's own fields, passing flags through
        // unchanged.
        dest.writeParcelable(realmGet$feedBack(), flags);
        dest.writeString(realmGet$randomizationType());
        dest.writeString(realmGet$serializedOriginalQuestions());
        dest.writeByte((byte) (realmGet$areQuestionsShuffled() ? 1 : 0));
        dest.writeByte((byte) (realmGet$enablePublishingScore() ? 1 : 0));
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates a null-filled array of the requested
     * size.
     */
    public static final Creator<Assessment> CREATOR = new Creator<Assessment>() {
        @Override
        public Assessment createFromParcel(Parcel in) {
            return new Assessment(in);
        }

        @Override
        public Assessment[] newArray(int size) {
            return new Assessment[size];
        }
    };

    /**
     * These realmGet$ methods return the field with no conversion. Every public getter and the
     * parcel code go through them, so a subclass that overrides them changes what all those
     * callers see.
     */
    @Override
    public Boolean realmGet$allowExceedingTime() {
        return allowExceedingTime;
    }

    @Override
    public boolean realmGet$allowLateSubmission() {
        return allowLateSubmission;
    }

    @Override
    public boolean realmGet$areQuestionsShuffled() {
        return areQuestionsShuffled;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public boolean realmGet$enablePublishingScore() {
        return enablePublishingScore;
    }

    @Override
    public FeedBack realmGet$feedBack() {
        return feedBack;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public float realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public String realmGet$fileUrl() {
        return fileUrl;
    }

    @Override
    public float realmGet$grade() {
        return grade;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDueDateExpire() {
        return isDueDateExpire;
    }

    @Override
    public boolean realmGet$isGraded() {
        return isGraded;
    }

    @Override
    public String realmGet$materialId() {
        return materialId;
    }

    @Override
    public float realmGet$passingScore() {
        return passingScore;
    }

    /**
     * Returns the raw RealmList type; getQuestions hands it out as RealmList<Question> without a
     * check on the element type.
     */
    @Override
    public RealmList realmGet$questions() {
        return questions;
    }

    @Override
    public String realmGet$randomizationType() {
        return randomizationType;
    }

    @Override
    public float realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$serializedOriginalQuestions() {
        return serializedOriginalQuestions;
    }

    /**
     * sessionId and materialId are public, so a direct field write bypasses realmSet$ and any
     * override of it.
     */
    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$studentComment() {
        return studentComment;
    }

    @Override
    public String realmGet$studentFileName() {
        return studentFileName;
    }

    @Override
    public float realmGet$studentFileSize() {
        return studentFileSize;
    }

    @Override
    public String realmGet$studentFileUrl() {
        return studentFileUrl;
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
    public Integer realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Each realmSet$ stores its argument without checks: null is kept for object fields, and a
     * list or FeedBack instance is stored by reference and shared with the caller.
     */
    @Override
    public void realmSet$allowExceedingTime(Boolean allowExceedingTime) {
        this.allowExceedingTime = allowExceedingTime;
    }

    @Override
    public void realmSet$allowLateSubmission(boolean allowLateSubmission) {
        this.allowLateSubmission = allowLateSubmission;
    }

    @Override
    public void realmSet$areQuestionsShuffled(boolean areQuestionsShuffled) {
        this.areQuestionsShuffled = areQuestionsShuffled;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$dueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$enablePublishingScore(boolean enablePublishingScore) {
        this.enablePublishingScore = enablePublishingScore;
    }

    @Override
    public void realmSet$feedBack(FeedBack feedBack) {
        this.feedBack = feedBack;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$fileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public void realmSet$grade(float grade) {
        this.grade = grade;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDueDateExpire(boolean isDueDateExpire) {
        this.isDueDateExpire = isDueDateExpire;
    }

    @Override
    public void realmSet$isGraded(boolean isGraded) {
        this.isGraded = isGraded;
    }

    @Override
    public void realmSet$materialId(String materialId) {
        this.materialId = materialId;
    }

    @Override
    public void realmSet$passingScore(float passingScore) {
        this.passingScore = passingScore;
    }

    /**
     * Stores the given list reference as is; setQuestions(null) in both constructors leaves the
     * field null until a list is set.
     */
    @Override
    public void realmSet$questions(RealmList questions) {
        this.questions = questions;
    }

    @Override
    public void realmSet$randomizationType(String randomizationType) {
        this.randomizationType = randomizationType;
    }

    @Override
    public void realmSet$score(float score) {
        this.score = score;
    }

    @Override
    public void realmSet$serializedOriginalQuestions(String serializedOriginalQuestions) {
        this.serializedOriginalQuestions = serializedOriginalQuestions;
    }

    @Override
    public void realmSet$sessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$studentComment(String studentComment) {
        this.studentComment = studentComment;
    }

    @Override
    public void realmSet$studentFileName(String studentFileName) {
        this.studentFileName = studentFileName;
    }

    @Override
    public void realmSet$studentFileSize(float studentFileSize) {
        this.studentFileSize = studentFileSize;
    }

    @Override
    public void realmSet$studentFileUrl(String studentFileUrl) {
        this.studentFileUrl = studentFileUrl;
    }

    @Override
    public void realmSet$submissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    @Override
    public void realmSet$submissionType(String submissionType) {
        this.submissionType = submissionType;
    }

    /**
     * Accepts null; a null time is written to a parcel as a null value and read back as null.
     */
    @Override
    public void realmSet$time(Integer time) {
        this.time = time;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
