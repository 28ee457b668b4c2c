/*
 * Declares Realm accessors for a stored assessment response, which links one Assessment and one
 * AssessmentTrial object and keeps ids, a title, date-time strings, a submission count and a
 * group-assignee flag alongside them.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;

public interface AssessmentResponseRealmProxyInterface {
    boolean realmGet$isGroupAssignees();

    String realmGet$materialId();

    String realmGet$serverDateTime();

    String realmGet$spaceId();

    String realmGet$title();

    /**
     * A single linked object rather than a RealmList, so each response refers to at most one
     * trial.
     */
    AssessmentTrial realmGet$assessmentTrial();

    String realmGet$activityAuthorizationData();

    Assessment realmGet$assessment();

    /**
     * Primitive int, so the submission count can never be null.
     */
    int realmGet$numberofSubmission();

    String realmGet$lastModificationDate();

    void realmSet$isGroupAssignees(boolean value);

    void realmSet$materialId(String value);

    void realmSet$serverDateTime(String value);

    void realmSet$spaceId(String value);

    void realmSet$title(String value);

    void realmSet$assessmentTrial(AssessmentTrial assessmentTrial);

    void realmSet$activityAuthorizationData(String value);

    void realmSet$assessment(Assessment assessment);

    void realmSet$numberofSubmission(int value);

    void realmSet$lastModificationDate(String value);
}
