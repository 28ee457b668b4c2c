/*
 * Presenter for the forgot-password screen. It checks the entered email, asks the interactor to
 * reset the password, and forwards the interactor's callback states to the view.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.ForgetPassword;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.forget_password.ForGetPasswordInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.forget_password.ForGetPasswordInteractorImp;
import com.valrorio.winjigostudentmoe.presention.ui.views.ForgetPassWordView;
import com.valrorio.winjigostudentmoe.utils.Utils;

public class ForGetPasswordPresenterImp implements ForGetPasswordPresenter, ForGetPasswordInteractor.ForgetPassCallbackStates {
    private Context context;
    private ForGetPasswordInteractor forGetPasswordInteractor;
    private ForgetPassWordView forgetPassWordView;

    public ForGetPasswordPresenterImp(Context context, ForgetPassWordView forgetPassWordView) {
        this.context = context;
        this.forgetPassWordView = forgetPassWordView;
        // Each presenter builds its own interactor, so no reset state is shared between instances.
        forGetPasswordInteractor = new ForGetPasswordInteractorImp();
    }
    @Override
    public void UpdatePasswordWithMail(String mail) {
        // An invalid address never reaches the interactor; the view gets the localized
        // invalid-email message with no retry listener.
        if (Utils.isEmailValid(mail)){
            forGetPasswordInteractor.updatePassWord(context,mail,this);
        }
        else
            failure(context.getString(R.string.msg_invalid_email),null);
    }



    /**
     * Both onSuccess and success end in onChangePassComplete, so the view sees the same completion
     * whichever callback the interactor uses, and the payload passed to success is ignored.
     */
    @Override
    public void onSuccess() {
        // Every forwarding method checks for a null view and drops the event rather than throwing.
        if (forgetPassWordView!=null)
            forgetPassWordView.onChangePassComplete();
    }

    @Override
    public void success(Object data) {
        if (forgetPassWordView!=null)
            forgetPassWordView.onChangePassComplete();
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (forgetPassWordView!=null)
            forgetPassWordView.showError(message,onClickListener);
    }

    @Override
    public void showProgress() {
        if (forgetPassWordView!=null)
            forgetPassWordView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (forgetPassWordView!=null)
            forgetPassWordView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (forgetPassWordView!=null)
            forgetPassWordView.unAuthorized();
    }
}
