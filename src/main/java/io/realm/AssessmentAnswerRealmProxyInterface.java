/*
 * Declares Realm accessors for a stored assessment answer: identifying ids, submission details, a
 * RealmList of per-question answers and several string fields, with each getter paired with a
 * setter of the same name and type.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.Answer;

public interface AssessmentAnswerRealmProxyInterface {
    String realmGet$materialId();

    int realmGet$assessmentId();

    /**
     * Boxed Boolean, so unlike the int fields this value can also be null.
     */
    Boolean realmGet$isTimeExceeded();

    int realmGet$trialId();

    String realmGet$submissionType();

    RealmList<Answer> realmGet$answers();

    String realmGet$encryptedAuthorizationData();

    String realmGet$title();

    String realmGet$serializedOriginalQuestions();

    String realmGet$lastModificationDate();

    void realmSet$materialId(String value);

    void realmSet$assessmentId(int value);

    void realmSet$isTimeExceeded(Boolean value);

    void realmSet$trialId(int value);

    void realmSet$submissionType(String value);

    void realmSet$answers(RealmList<Answer> value);

    void realmSet$encryptedAuthorizationData(String value);

    void realmSet$title(String value);

    void realmSet$serializedOriginalQuestions(String value);

    void realmSet$lastModificationDate(String value);
}
