/*
 * Drives the startup screen. It asks the splash interactor for info or configurations, passing
 * itself as the callback, and turns each outcome into a single view call. Both success and
 * configurationChanged move the screen on with gotoNext. Errors, authorization, policy rejection,
 * required update, license expiry and deactivation each map to their own view method. Every
 * callback checks the view for null, so results that arrive after onDestroy are ignored.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.splash;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.SplashView;

public class SplashPresenterImpl implements SplashPresenter, SplashInteractor.CallbackStatesSplash {
  private SplashView splashView;
  private Context context;
  private SplashInteractorImpl splashInteractor;

  public SplashPresenterImpl(SplashView splashView, Context context) {

    this.splashView = splashView;
    this.context = context;
    splashInteractor = new SplashInteractorImpl();
  }

  @Override
  public void getInfo() {
    splashInteractor.getInfo(context, this);
  }

  /**
   * Only the view is cleared; the interactor is not told. Any pending request can still call back,
   * and the null checks then discard it.
   */
  @Override
  public void onDestroy() {
    splashView = null;
  }

  @Override
  public void success(Object object) {
    if (splashView!=null)
    splashView.gotoNext();
  }

  @Override
  public void failure(String message, View.OnClickListener failureListener) {
    if (splashView!=null)
    splashView.showError(message,failureListener);
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void unAuthorized() {
    if (splashView!=null)
    splashView.unAuthorized();
  }

  @Override
  public void getConfigurations()
  {
    splashInteractor.getConfigurations(context,this);

  }
  @Override
  public void configurationChanged()
  {
    if (splashView!=null)
      splashView.gotoNext();
  }

  @Override
  public void onPrivacyPolicyStatusRejected()
  {
    if (splashView!=null)
      splashView.onPrivacyPolicyStatusRejected();
    }

  @Override
  public void shouldUpdate()
  {
    if(splashView!=null)
      splashView.onUpdate();

  }

  @Override
  public void licenseExpired()
  {
  if(splashView!=null)
   splashView.licenseExpired();
  }

  @Override
  public void userDeactivated()
  {
    if (splashView!=null)
      splashView.userDeactivated();



  }
}
