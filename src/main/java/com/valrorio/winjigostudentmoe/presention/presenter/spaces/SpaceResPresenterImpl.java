/*
 * Lets a SpaceResView browse a space's resource folders and their materials, and inherits file
 * downloads from BaseDownloadPresenterImpl. Requests go to the resource interactor with the stored
 * context and this presenter as callback. The interactor answers through the InteractorCallbackRes
 * methods. Each of these passes its result to the view if the view is still attached, except
 * onFolderDetailsSuccess, whose body is empty. The office mix lookup ends in an LtiRequest that
 * the view opens in a web browser. onDestroy clears the view, so all later callbacks do nothing.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.spaces.SpaceResInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.SpaceResInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpaceResView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SpaceResPresenterImpl extends BaseDownloadPresenterImpl
    implements SpaceResPresenter,
    SpaceResInteractor.InteractorCallbackRes {

  private SpaceResView view;
  /**
   * Created in the constructor; it is the concrete class, so each presenter has its own
   * interactor.
   */
  private SpaceResInteractorImpl spaceResInteractor;
  private Context context;

  public SpaceResPresenterImpl(SpaceResView materialResView, DownloadViewList downloadViewList,
      Context context) {
    // The download view goes to the superclass; resource results use the separate SpaceResView.
    super(downloadViewList);
    this.view = materialResView;
    this.context = context;
    spaceResInteractor = new SpaceResInteractorImpl();
  }

  @Override
  public void onDestroy() {
    // Only the resource view is detached; the superclass's download view is left as it is.
    view = null;
  }


  @Override
  public void success(Object object) {
  }

  @Override
  public void failure(String message, View.OnClickListener retryListener) {
    if (view != null) {
      view.showError(message, retryListener);
    }
  }

  @Override
  public void showProgress() {
    if (view != null) {
      view.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (view != null) {
      view.hideProgress();
    }
  }

  @Override
  public void unAuthorized() {
    if (view != null) {
      view.unAuthorized();
    }
  }

  @Override
  public void getResourcesFoldersBySpaceId(String spaceId) {
    // The folder list comes back as an ArrayList through onFoldersSuccess.
    spaceResInteractor.getResourcesFoldersBySpaceId(context, this, spaceId);
  }

  @Override
  public void getOfficeMixId(String classId) {
    // The callback is passed last here, unlike the other resource calls, and the reply arrives
    // through successOffice.
    spaceResInteractor.getOfficeMixId(context, classId, this);
  }

  @Override
  public void getFolderDetails(String folderId) {
    spaceResInteractor.getFolderDetails(context, this, folderId);
  }

  @Override
  public void getFolderMaterials(String folderId, String spaceId) {
    // Needs both the folder id and the space id, and its list returns through
    // onFolderMaterialsSuccess.
    spaceResInteractor.getFolderMaterials(context, this, folderId, spaceId);
  }

  @Override
  public void setMaterialSeen(SpaceMaterial spaceMaterial) {
    // The reply returns a SpaceMaterial through onSeenSuccess, which the view can use to update
    // the item it shows.
    spaceResInteractor.setMaterialSeen(context, this, spaceMaterial);
  }

  @Override
  public void onFoldersSuccess(ArrayList<ResourcesFolder> resourcesFolderList) {
    if (view != null) {
      view.onFoldersSuccess(resourcesFolderList);
    }
  }

  /**
   * The LtiRequest is not opened here; the view starts a web browser with it.
   */
  @Override
  public void successOffice(LtiRequest ltiRequest) {
    if (view != null) {
      view.startWebBrowser(ltiRequest);
    }
  }

  @Override
  public void onFolderDetailsSuccess(ResponseBody responseBody) {

  }

  /**
   * The list is forwarded as received, without checking for empty.
   */
  @Override
  public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> list) {
    if (view != null) {
      view.onFolderMaterialsSuccess(list);
    }
  }

  @Override
  public void onSeenSuccess(SpaceMaterial spaceMaterial) {
    if (view != null) {
      view.onSeenSuccess(spaceMaterial);
    }
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {
  }
}
