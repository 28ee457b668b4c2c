/*
 * Space materials callbacks that extend BaseView rather than BaseSpacesView: a folder list, folder
 * details and materials as a raw ResponseBody or a parsed SpaceMaterial list, an LtiRequest for
 * the browser, and a separate download progress pair with a long download id.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public interface SpaceMaterialsView extends BaseView {
    void showProgress();

    void hideProgress();

    void onFoldersSuccess(ArrayList<ResourcesFolder> list);

    void onFolderDetailsSuccess(ResponseBody body);

    /**
     * Overloaded by the ArrayList form, so passing null needs a cast.
     */
    void onFolderMaterialsSuccess(ResponseBody body);

    void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> resources);

    void startWebBrowser(LtiRequest request);

    void unAuthorized();

    void showDownloadProgress();

    void hideDownloadProgress();

    void onDownloadStarted(long downloadId);
}
