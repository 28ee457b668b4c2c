/*
 * Declares the password-change contract: editProfile takes the old, new and confirmed passwords
 * and reports progress, authorization and failure states through ChangePassCallbackStates, whose
 * extra callback receives the parsed response.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.change_pass;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;

public interface ChangePassInteractor extends MainInteractor{
    interface ChangePassCallbackStates extends MainInteractor.CallbackStates{


        void onChangePassComplete(ChangePassResponse body);
    }

    void editProfile(Context context, String oldPass, String newPass, String confirmPass,
                     ChangePassCallbackStates callbackStates);
      }
