/*
 * Space resources callbacks that mirror the folder and material methods of SpaceMaterialsView, add
 * a folder click callback and a seen confirmation for a SpaceMaterial, and declare no download
 * callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public interface SpaceResView extends BaseView {
    void showProgress();

    void hideProgress();

    void onFoldersSuccess(ArrayList<ResourcesFolder> list);

    void onFolderDetailsSuccess(ResponseBody body);

    /**
     * Overloaded with the ArrayList form below, so a null argument needs a cast to choose one.
     */
    void onFolderMaterialsSuccess(ResponseBody body);

    void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> resources);

    void startWebBrowser(LtiRequest request);

    void unAuthorized();

    void onItemClicked(ResourcesFolder folder);

    void onSeenSuccess(SpaceMaterial material);

}
