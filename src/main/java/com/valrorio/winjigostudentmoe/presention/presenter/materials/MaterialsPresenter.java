/*
 * Declares what a view can ask of the materials screen: loading materials and assessments, marking
 * a material seen, fetching an Office Mix launch request, checking whether a live session has
 * started and getting an add-material URL, plus the inherited download operations.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.materials;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface MaterialsPresenter extends BaseDownloadPresenter {

    void getMaterials(int studentId, String sessionId, boolean isRefresh);

    void setMaterialSeen(Material material);

    void getOfficeMixId(Material material);

    void isStarted(Context context, String sessionId);

    void getAddMaterialURL(Context context, String sessionId, String type);

    void getAssessment(int studentId, String sessionId, boolean isRefresh);

}
