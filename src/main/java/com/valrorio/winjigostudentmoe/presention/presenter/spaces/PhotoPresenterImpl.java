/*
 * Loads a space's photos and album details for a PhotosView, and inherits file-download handling
 * from BaseDownloadPresenterImpl. The DownloadViewList goes to the superclass, while the photos
 * view and context stay in this class for the interactor calls. Requests go to the photos
 * interactor with this object as callback, and results, progress, errors and unauthorized notices
 * are passed on to the view only while it is attached. The two views are held apart: photo results
 * never reach the download view through this class.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.PhotosInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.PhotosInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.PhotosView;

import java.util.List;

public class PhotoPresenterImpl extends BaseDownloadPresenterImpl
    implements PhotosPresenter, PhotosInteractor.PhotosInteractorCallback {

  private PhotosView view;
  /**
   * Typed as the PhotosInteractor interface; only getPhotos and getAlbumDetails are called on it.
   */
  private PhotosInteractor interactor;
  private Context context;

  public PhotoPresenterImpl(PhotosView photosView, Context mainContext,
      DownloadViewList downloadViewList) {
    // The superclass receives the download view, so download callbacks go there rather than to the
    // photos view.
    super(downloadViewList);
    this.view = photosView;
    this.context = mainContext;
    interactor = new PhotosInteractorImpl();
  }

  @Override
  public void onDestroy() {
    // Only the photos view is detached here; the download view passed to the superclass is not
    // touched by this method.
    view = null;
  }

  @Override
  public void getPhotos(String spaceId) {
    // The list result comes back as PhotoDto objects through onGetPhotosComplete.
    interactor.getPhotos(context, this, spaceId);
  }

  @Override
  public void getAlbumDetails(String spaceId, String albumId) {
    // Needs both the space id and the album id, and replies through onGetAlbumDetailsComplete.
    interactor.getAlbumDetails(context, this, spaceId, albumId);
  }

  @Override
  public void success(Object object) {

  }

  @Override
  public void failure(String message, View.OnClickListener dismiss) {
    if (view != null) {
      view.showError(message, dismiss);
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

  /**
   * The list is passed on as the interactor returns it, without checking for empty.
   */
  @Override
  public void onGetPhotosComplete(List<PhotoDto> photoDtoList) {
    if (view != null) {
      view.onGetPhotosComplete(photoDtoList);
    }
  }

  @Override
  public void onGetAlbumDetailsComplete(Album album) {
    if (view != null) {
      view.onGetAlbumDetailsComplete(album);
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
