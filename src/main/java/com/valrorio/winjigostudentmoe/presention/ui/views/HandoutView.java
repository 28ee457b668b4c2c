/*
 * Handout callbacks: the assessment response paired with its Material, submission success or
 * failure, a signal that answers were cached, and confirmation that the handout was marked seen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

public interface HandoutView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();

    void getAssessmentResponse(AssessmentResponse assessmentResponse, Material material);

    void onSubmitSuccess();

    void onSubmitFailure();

    void onAnswersCached();

    void onSeenSuccess(Material handOut);
}
