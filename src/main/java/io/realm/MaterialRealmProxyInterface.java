/*
 * Most of a material's stored fields are strings, including dates such as dueDate and
 * serverDateTime. The rest are four booleans, a float size, a boxed Integer time and a linked
 * AssessmentResponse, each with a setter of the same type.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;

/**
 * Accessors of the stored fields of a material, one getter and one setter per field, in the
 * names the model implements.
 */
public interface MaterialRealmProxyInterface {
    boolean realmGet$allowLateSubmission();

    /**
     * The assessment is held as a linked object rather than a string, and as a reference type it
     * may be null.
     */
    AssessmentResponse realmGet$assessment();

    /**
     * Boxed Integer, so unlike the primitive fields it can hold null.
     */
    Integer realmGet$assessmentTime();

    String realmGet$assessmentType();

    String realmGet$description();

    String realmGet$downloadUrl();

    /**
     * Dates in this record are plain strings, so any comparison or display needs them parsed
     * first.
     */
    String realmGet$dueDate();

    float realmGet$fileSize();

    boolean realmGet$isActive();

    boolean realmGet$isMaterialSeenByCurrentUser();

    String realmGet$lastModificationDate();

    String realmGet$ltiTitle();

    String realmGet$materialId();

    String realmGet$materialType();

    String realmGet$serverDateTime();

    String realmGet$sessionId();

    String realmGet$submissionStatus();

    String realmGet$submissionType();

    String realmGet$title();

    String realmGet$url();

    String realmGet$voiceNoteUrl();

    void realmSet$allowLateSubmission(boolean allowLateSubmission);

    void realmSet$assessment(AssessmentResponse assessment);

    void realmSet$assessmentTime(Integer assessmentTime);

    void realmSet$assessmentType(String assessmentType);

    void realmSet$description(String description);

    void realmSet$downloadUrl(String downloadUrl);

    void realmSet$dueDate(String dueDate);

    void realmSet$fileSize(float fileSize);

    void realmSet$isActive(boolean isActive);

    void realmSet$isMaterialSeenByCurrentUser(boolean isMaterialSeenByCurrentUser);

    void realmSet$lastModificationDate(String lastModificationDate);

    void realmSet$ltiTitle(String ltiTitle);

    void realmSet$materialId(String materialId);

    void realmSet$materialType(String materialType);

    void realmSet$serverDateTime(String serverDateTime);

    void realmSet$sessionId(String sessionId);

    void realmSet$submissionStatus(String submissionStatus);

    void realmSet$submissionType(String submissionType);

    void realmSet$title(String title);

    void realmSet$url(String url);

    void realmSet$voiceNoteUrl(String voiceNoteUrl);
}
