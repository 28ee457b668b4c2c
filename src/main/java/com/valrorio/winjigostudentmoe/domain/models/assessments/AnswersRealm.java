/*
 * Stores in Realm an answer record for one material, keyed by material id, with the course id and
 * a link to an assessment answer or a handout answer. Accessors route through realmGet$ and
 * realmSet$ so a managed proxy can read and write the database.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer;

import io.realm.AnswersRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AnswersRealm extends RealmObject implements AnswersRealmRealmProxyInterface {
    /**
     * Both are plain object links and either may be left null.
     */
    private AssessmentAnswer assessmentAnswer;
    private HandoutAnswer handoutAnswer;
    /**
     * As the primary key, materialId must be unique in the table, so a second record with the same
     * id fails on a plain copy or replaces the first on an update-style copy.
     */
    @PrimaryKey
    private String materialId;
    private String courseId;

    /**
     * Proxy instances get their Realm context injected here before any accessor runs.
     */
    public AnswersRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMaterialId() {
        return realmGet$materialId();
    }

    public void setMaterialId(String materialId) {
        this.realmSet$materialId(materialId);
    }

    public String getCourseId() {
        return realmGet$courseId();
    }

    public void setCourseId(String courseId) {
        this.realmSet$courseId(courseId);
    }

    public AssessmentAnswer getAssessmentAnswer() {
        return realmGet$assessmentAnswer();
    }

    public void setAssessmentAnswer(AssessmentAnswer AssessmentAnswer) {
        this.realmSet$assessmentAnswer(AssessmentAnswer);
    }

    public HandoutAnswer getHandoutAnswer() {
        return realmGet$handoutAnswer();
    }

    public void setHandoutAnswer(HandoutAnswer HandoutAnswer) {
        this.realmSet$handoutAnswer(HandoutAnswer);
    }

    /**
     * These overrides hold the only direct field reads and writes; a managed proxy replaces them
     * with database access.
     */
    @Override
    public AssessmentAnswer realmGet$assessmentAnswer() {
        return assessmentAnswer;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public HandoutAnswer realmGet$handoutAnswer() {
        return handoutAnswer;
    }

    @Override
    public String realmGet$materialId() {
        return materialId;
    }

    @Override
    public void realmSet$assessmentAnswer(AssessmentAnswer assessmentAnswer) {
        this.assessmentAnswer = assessmentAnswer;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$handoutAnswer(HandoutAnswer handoutAnswer) {
        this.handoutAnswer = handoutAnswer;
    }

    @Override
    public void realmSet$materialId(String materialId) {
        this.materialId = materialId;
    }
}
