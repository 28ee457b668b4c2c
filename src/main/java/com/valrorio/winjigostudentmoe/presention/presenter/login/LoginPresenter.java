/*
 * Declares the login presenter, which trades an email and password for a token and fetches info.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.login;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface LoginPresenter extends MainPresenter {
    void getToken(String email, String password);

    void getInfo();
}
