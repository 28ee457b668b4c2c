/*
 * Declares the assessment operations a presenter can request: fetching an assessment with optional
 * file download, marking a material as seen, and starting a timed attempt. Results arrive
 * asynchronously through the callback objects passed in, not as return values.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.assessments;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.assessments.TimerAssessmentStartRequest;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface AssessmentsInteractor extends MainInteractor {

    /**
     * When fileDownload is true, the attached files are fetched after a successful load, and
     * callBack is handed to that download step.
     */
    void getAssessment(Context context, int courseId, String tenantId, String materialId, boolean fileDownload, CallbackStates callbackStates, MainPresenter.DownloadFilesCallBack callBack);

    void setMaterialSeen(Context context, Material material, CallbackStatesAssessments callbackStates);

    void startAssessmentWithTimer(Context context, CallbackStates callbackStates, TimerAssessmentStartRequest timerAssessmentStartRequest);

    /**
     * setMaterialSeen reports a confirmed seen mark through this type.
     */
    interface CallbackStatesAssessments extends CallbackStates {
        void onSeenSuccess(Material material);
    }
}
