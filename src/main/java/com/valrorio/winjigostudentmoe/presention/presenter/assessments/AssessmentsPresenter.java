/*
 * Declares the assessment screen's presenter contract on top of the download contract: load one
 * assessment, mark a material as seen, and start a timed assessment attempt.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.assessments;

import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface AssessmentsPresenter extends BaseDownloadPresenter {
    void getAssessment(int assessmentId, String extractIds, String groupIds, boolean isPair);

    void setMaterialSeen(Material material);

    void startAssessmentTimer(TimerAssessmentStartRequest timerAssessmentStartRequest);
}
