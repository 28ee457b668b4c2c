/*
 * Contract for starting a password reset from an email address.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.ForgetPassword;

public interface ForGetPasswordPresenter {
    void UpdatePasswordWithMail(String mail);
}
