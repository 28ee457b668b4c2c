/*
 * Declares assessment lookups by session or by id, a separate way to mark a material seen, and
 * downloading an assessment for a given course, on top of the inherited download operations.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.materials;

import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface MaterialsPresenterDB extends BaseDownloadPresenter {

    void findAllAssessmentsBySessionId(String sessionId);

    void findAssessmentById(String assessmentId);

    void setMaterialSeenDB(Material material);

    void downloadAssessment(int courseId, String assessmentId);

}
