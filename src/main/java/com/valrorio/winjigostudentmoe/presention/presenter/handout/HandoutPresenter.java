/*
 * Declares the handout screen's presenter. It fetches a handout's assessment, marks a material as
 * seen and submits answers, on top of the download operations it inherits.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.handout;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface HandoutPresenter extends BaseDownloadPresenter {
    void getAssessment(int handoutId, Material material);

    void setMaterialSeen(Material material);

    void submitHandout(AssessmentResponse assessmentResponse, String examId, String examType, String answers);
}
