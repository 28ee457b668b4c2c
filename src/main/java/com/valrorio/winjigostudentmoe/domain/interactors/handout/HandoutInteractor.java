/*
 * Declares the handout operations: fetching the assessment for a course material, marking a
 * material seen, and submitting a file answer with comments. Each reports through
 * CallbackStatesHandout, which adds assessment, cached-answer, seen and rejected-submit outcomes
 * to the shared progress, failure and authorization states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.handout;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

public interface HandoutInteractor extends MainInteractor {
    void submitAnswer(Context context, AssessmentResponse assessmentResponse, String filePath,
                      String comments, String courseId, CallbackStatesHandout callback);
    void getAssessment(Context context, int courseId, final Material material, CallbackStatesHandout callback);
    void setMaterialSeen(Context context, Material material, CallbackStatesHandout callback);
    interface CallbackStatesHandout extends CallbackStates{
        void onGetAssessment(AssessmentResponse assessmentResponse, Material material);
        void onAnswersCached();
        void onSeenSuccess(Material material);

        void onSubmitFailure();
    }
}
