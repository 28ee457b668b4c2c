/*
 * Connects either a spaces list screen or a space details screen to the spaces interactor, handing
 * each request on with the stored context and itself as the callback. Results come back later
 * through the callback methods, which forward them to whichever view is still set. Each forward
 * checks for null, so callbacks that arrive after onDestroy are dropped. Each constructor sets
 * only one view. Search, member, permission, detail and plain success results reach only the list
 * screen, a submission reaches only the details screen, and progress, errors, authorization, join
 * and leave go to both.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.spaces.SpacesInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.SpacesInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpaceDetailsView;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpacesView;

import java.util.List;

public class SpacesPresenterImpl implements SpacesPresenter, SpacesInteractor.InteractorCallbackSpaces {

  /**
   * Set only by the list constructor; it stays null for a details-screen presenter and is cleared
   * again by onDestroy.
   */
  private SpacesView spacesView;
  private Context context;
  /**
   * One interactor per presenter; every request and onDestroy go to this same instance.
   */
  private SpacesInteractorImpl spacesInteractor;
  /**
   * Set only by the details constructor; it stays null for a list-screen presenter and is cleared
   * again by onDestroy.
   */
  private SpaceDetailsView spacesDetailsView;

  public SpacesPresenterImpl(SpacesView spacesView, Context context) {
    this.spacesView = spacesView;
    this.context = context;
    spacesInteractor = new SpacesInteractorImpl();
  }

  public SpacesPresenterImpl(SpaceDetailsView spacesDetailsView, Context context) {
    this.spacesDetailsView = spacesDetailsView;
    this.context = context;
    spacesInteractor = new SpacesInteractorImpl();
  }

  /**
   * Releases both views and cancels the interactor's calls; no view receives callbacks after this
   * call.
   */
  @Override
  public void onDestroy() {
    spacesView = null;
    spacesDetailsView = null;
    spacesInteractor.onDestroy();
  }

  /**
   * Only the list screen receives this result. The object is cast without a check to a list of
   * spaces, so the interactor must pass that type to success.
   */
  @Override
  public void success(Object object) {
    if (spacesView!=null)
    spacesView.refreshSpaces((List<Space>) object);
  }

  @Override
  public void failure(String message, View.OnClickListener failureListener) {
    if (spacesView != null)
      spacesView.showError(message, failureListener);
    if(spacesDetailsView!=null)
      spacesDetailsView.showError(message,failureListener);
  }

  @Override
  public void showProgress() {
    if (spacesView != null)
      spacesView.showProgress();
    if(spacesDetailsView!=null)
      spacesDetailsView.showProgress();
  }

  @Override
  public void hideProgress() {
    if (spacesView != null)
      spacesView.hideProgress();
    if(spacesDetailsView!=null)
      spacesDetailsView.hideProgress();
  }

  @Override
  public void unAuthorized() {
    if (spacesView != null)
      spacesView.unAuthorized();
    if(spacesDetailsView!=null)
      spacesDetailsView.unAuthorized();
  }

  @Override
  public void getSpaces() {
    // The reply does not return here; it arrives later through success as the list of spaces.
    spacesInteractor.getSpaces(context, this);
  }

  @Override
  public void getSpaceDetails(String spaceId) {
    spacesInteractor.getSpaceDetails(context,this,spaceId);
  }

  @Override
  public void getUsersOnSpace(String spaceId) {
    spacesInteractor.getUsersOnSpace(context,this,spaceId);
  }
  @Override
  public void getUsersOnReflection(String id,String spaceId,int page)
  {
    spacesInteractor.getUsersOnReflection(context,this,id,spaceId,page);
  }
  @Override
  public void getSpaceListPermissions() {
    spacesInteractor.getSpaceListPermissions(context,this);
  }

  @Override
  public void onSearchComplete(List<Space> spaceList) {
    // Search results go only to the list screen, so a presenter built for the details screen drops
    // them.
    if (spacesView != null)
      spacesView.onSearchSpacesComplete(spaceList);
  }

  @Override
  public void onGetUsersOnSpaceComplete(List<UserBasicInfo> usersList) {
    if(spacesView!=null)
            spacesView.onGetUsersOnSpaceComplete(usersList);
  }

  @Override
  public void onGetPermissionsSuccess(SpacePermissions permissions) {
    if (spacesView != null)
      spacesView.onGetPermissionsComplete(permissions);
  }

  @Override
  public void onGetUsersOnRefComplete(List<UserBasic> usersList) {
    if (spacesView != null)
      spacesView.onGetUsersRefComplete(usersList);
  }

  @Override
  public void searchNewSpaces(String key) {
    spacesInteractor.searchNewSpaces(context,this,key);
  }

  @Override
  public void leaveSpace(Space space) {

    spacesInteractor.leaveSpace(context,this,space);
  }

  @Override
  public void joinSpace(Space space) {
    spacesInteractor.joinSpace(context,this,space);
  }

  @Override
  public void onGetSpaceDetailsComplete(Space space) {
    if (spacesView != null)
      spacesView.onGetSpaceDetailsComplete(space);
  }

  @Override
  public void onGetSpaceJoined(Space space) {
      // The list screen receives the joined space itself, while the details screen is only
      // notified and gets no argument.
      if(spacesView!=null)
        spacesView.onSpaceJoined(space);
      if(spacesDetailsView!=null)
        spacesDetailsView.onSpaceJoined();
  }

  @Override
  public void onGetSpaceLeaved(Space space) {
    // Same split as for joining: the list screen gets the space that was left, and the details
    // screen gets a bare notification.
    if(spacesView!=null)
      spacesView.onSpaceLeaved(space);
    if(spacesDetailsView!=null)
      spacesDetailsView.onSpaceLeaved();
  }

  @Override
  public void submitSpace(String name) {
    spacesInteractor.submitSpace(context,this,name);
  }

  @Override
  public void onSpaceSubmitted() {
    // Only the details screen hears of a submission, so a presenter built with the list
    // constructor ignores this callback.
    if (spacesDetailsView!=null)
      spacesDetailsView.onSpaceSubmitted();
  }

  @Override
  public void downLoadFileList(int requestCode, String fileUrl, String fileName, String folderName) {

  }

  @Override
  public void downLoadFile(String fileUrl, String fileName, String folderName) {

  }

  @Override
  public void cancelDownloadFile() {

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
