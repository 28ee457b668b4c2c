/*
 * Declares the startup requests and the teardown hook for the splash screen.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.splash;

public interface SplashPresenter {
void getInfo();

  void onDestroy();

  void getConfigurations();
}
