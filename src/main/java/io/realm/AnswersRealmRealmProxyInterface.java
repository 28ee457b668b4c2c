/*
 * Declares Realm accessors for a record that ties a course id and a material id to two linked
 * answer objects, one for an assessment and one for a handout, with each getter matched by a
 * setter of the same type.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer;

public interface AnswersRealmRealmProxyInterface {
    String realmGet$courseId();

    String realmGet$materialId();

    AssessmentAnswer realmGet$assessmentAnswer();

    HandoutAnswer realmGet$handoutAnswer();

    void realmSet$courseId(String value);

    void realmSet$materialId(String value);

    void realmSet$assessmentAnswer(AssessmentAnswer assessmentAnswer);

    void realmSet$handoutAnswer(HandoutAnswer handoutAnswer);
}
