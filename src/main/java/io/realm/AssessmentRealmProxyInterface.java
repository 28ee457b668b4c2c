/*
 * Declares Realm accessors for a stored assessment, covering its metadata, timing and due-date
 * flags, file details for both the assessment and the student's upload, scores and grading, a
 * RealmList of questions and a linked feedback object. Every getter has a setter with the same
 * name and value type, so changing a field's type means changing both.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.FeedBack;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;

public interface AssessmentRealmProxyInterface {
    String realmGet$fileUrl();

    String realmGet$createdBy();

    /**
     * Boxed Boolean, so this value can be null, unlike the primitive boolean flags in this
     * interface.
     */
    Boolean realmGet$allowExceedingTime();

    String realmGet$studentComment();

    /**
     * Score, grade, passing score and file sizes are primitive floats, so none of them can hold
     * null.
     */
    float realmGet$score();

    int realmGet$id();

    String realmGet$dueDate();

    boolean realmGet$areQuestionsShuffled();

    float realmGet$studentFileSize();

    boolean realmGet$isGraded();

    String realmGet$submissionType();

    String realmGet$serializedOriginalQuestions();

    String realmGet$fileName();

    String realmGet$sessionId();

    float realmGet$passingScore();

    String realmGet$studentFileUrl();

    /**
     * A RealmList holds the to-many link to Question objects, while feedBack below is a single
     * linked object.
     */
    RealmList<Question> realmGet$questions();

    String realmGet$title();

    String realmGet$type();

    boolean realmGet$enablePublishingScore();

    boolean realmGet$allowLateSubmission();

    String realmGet$submissionStatus();

    FeedBack realmGet$feedBack();

    String realmGet$randomizationType();

    String realmGet$materialId();

    String realmGet$description();

    boolean realmGet$isDueDateExpire();

    /**
     * Boxed Integer, so time can be null, unlike the primitive int id.
     */
    Integer realmGet$time();

    float realmGet$fileSize();

    float realmGet$grade();

    String realmGet$studentFileName();

    void realmSet$fileUrl(String value);

    void realmSet$createdBy(String value);

    void realmSet$allowExceedingTime(Boolean value);

    void realmSet$studentComment(String value);

    void realmSet$score(float value);

    void realmSet$id(int value);

    void realmSet$dueDate(String value);

    void realmSet$areQuestionsShuffled(boolean value);

    void realmSet$studentFileSize(float value);

    void realmSet$isGraded(boolean value);

    void realmSet$submissionType(String value);

    void realmSet$serializedOriginalQuestions(String value);

    void realmSet$fileName(String value);

    void realmSet$sessionId(String value);

    void realmSet$passingScore(float value);

    void realmSet$studentFileUrl(String value);

    void realmSet$questions(RealmList<Question> value);

    void realmSet$title(String value);

    void realmSet$type(String value);

    void realmSet$enablePublishingScore(boolean value);

    void realmSet$allowLateSubmission(boolean value);

    void realmSet$submissionStatus(String value);

    void realmSet$feedBack(FeedBack feedBack);

    void realmSet$randomizationType(String value);

    void realmSet$materialId(String value);

    void realmSet$description(String value);

    void realmSet$isDueDateExpire(boolean value);

    /**
     * Takes an Integer so callers can pass null, matching realmGet$time.
     */
    void realmSet$time(Integer value);

    void realmSet$fileSize(float value);

    void realmSet$grade(float value);

    void realmSet$studentFileName(String value);
}
