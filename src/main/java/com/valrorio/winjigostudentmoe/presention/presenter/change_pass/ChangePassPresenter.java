/*
 * Adds to the shared presenter contract a password change taking a context, the old password and
 * the new password twice.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.change_pass;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface ChangePassPresenter extends MainPresenter {
    void changePass(Context context, String oldPass, String newPass, String repeatNewPass);
}
