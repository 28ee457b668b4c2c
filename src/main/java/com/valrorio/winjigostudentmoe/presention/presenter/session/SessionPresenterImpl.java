/*
 * Bridges a SessionView and a session interactor by asking the interactor for a session and
 * passing each callback result on to the view. The interactor gets this object as its callback, so
 * replies come back through onSessionDetailsReturned and the shared progress, failure and
 * unauthorized hooks. onDestroy detaches the view, and after that every callback does nothing.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.session.SessionInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.session.SessionInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.presention.ui.views.SessionView;

public class SessionPresenterImpl implements SessionPresenter,
    SessionInteractor.CallbackStatesSession {

  private SessionView sessionView;
  private SessionInteractorImpl sessionInteractor;
  private Context context;

  public SessionPresenterImpl(SessionView sessionView, Context context) {
    this.sessionView = sessionView;
    this.context = context;
    // Each presenter builds its own interactor, so no request state is shared between screens.
    sessionInteractor = new SessionInteractorImpl();
  }

  @Override
  public void getSessionDetails(Context context, String sessionId) {
    // Uses the context passed by the caller rather than the stored field, and hands this presenter
    // over as the callback for the reply.
    sessionInteractor.getSessionDetails(context, sessionId, this);
  }

  @Override
  public void onSessionDetailsReturned(Session session) {
    // The reply can arrive after onDestroy has cleared the view, so the null check keeps a late
    // result from reaching a dead screen.
    if (sessionView != null)
      sessionView.refreshSessionDetails(session);
  }

  @Override
  public void success(Object object) {

  }

  @Override
  public void showProgress() {
    if (sessionView != null) {
      sessionView.showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (sessionView != null) {
      sessionView.hideProgress();
    }
  }

  @Override
  public void failure(String message, View.OnClickListener dismiss) {
    if (sessionView != null) {
      sessionView.showError(message, dismiss);
    }
  }

  @Override
  public void unAuthorized() {
    if (sessionView != null) {
      sessionView.unAuthorized();
    }
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onDestroy() {
    // Dropping the view reference turns all later callbacks into no-ops.
    sessionView = null;
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void cancelDownloadFile() {

  }

  @Override
  public void downLoadFile(String type, String name, String url) {

  }

  @Override
  public void downLoadFileList(int activityName, String type, String name, String url) {

  }

}
