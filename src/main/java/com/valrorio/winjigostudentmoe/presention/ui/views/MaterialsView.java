/*
 * Material list callbacks built on DownloadFilesView, so implementers also handle the file
 * download lifecycle. Besides refreshed materials and seen confirmations, it receives an
 * add-material redirection URL, the result of a live-session-started check, and an LtiRequest
 * passed to startWebBrowser.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;

import java.util.ArrayList;

public interface MaterialsView extends DownloadFilesView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshMaterials(ArrayList<Material> materials);

    void onSeenSuccess(Material material);

    void onGetAddMaterialUrl(RedirectionUrlResponse redirectionUrlResponse);

    void onCheckedSessionStarted(IsLiveSessionStartedResponse isLiveSessionStartedResponse);

    void startWebBrowser(LtiRequest ltiRequest);
}
