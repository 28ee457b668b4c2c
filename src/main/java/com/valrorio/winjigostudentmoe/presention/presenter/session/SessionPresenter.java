/*
 * Declares the presenter contract for loading one session's details, on top of MainPresenter's
 * lifecycle and download methods.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.session;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface SessionPresenter extends MainPresenter {

  void getSessionDetails(Context context, String sessionId);
}
