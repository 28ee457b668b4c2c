/*
 * Callbacks an assessment screen receives: assessment details, the start of a trial, and
 * confirmation that the assessment, passed as a Material, was marked seen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

public interface AssessmentView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshAssessmentDetails(AssessmentResponse assessmentResponse);

    void startTrial(AssessmentTrial response);

    void onSeenSuccess(Material assessment);
}
