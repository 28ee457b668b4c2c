/*
 * Sends a password change through an interactor and passes the outcome back to a view. Unlike its
 * siblings, it stores no context; the caller supplies one on each changePass call. The presenter
 * registers itself as the callback, and every callback checks that the view is still set.
 * onDestroy tells the interactor to stop before it clears the view. The download and other
 * lifecycle methods are empty stubs.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.change_pass;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.change_pass.ChangePassInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.change_pass.ChangePassInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.ChangePassView;

public class ChangePassPresenterImpl implements ChangePassPresenter, ChangePassInteractor.ChangePassCallbackStates {
    private ChangePassView changePassView;
    /**
     * Typed as the concrete implementation, though only the calls also used through the interface
     * are made.
     */
    private ChangePassInteractorImpl changePassInteractor;

    public ChangePassPresenterImpl(ChangePassView view) {
        changePassView = view;
        // No context is needed at construction because changePass receives one per call.
        changePassInteractor = new ChangePassInteractorImpl();
    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String s, String s1, String s2) {

    }

    @Override
    public void onDestroy() {
        // The interactor is shut down before the view is released, so late replies find a null
        // view and are ignored.
        changePassInteractor.onDestroy();
        changePassView = null;
    }

    @Override
    public void failure(String message, View.OnClickListener ok) {
        if (changePassView != null)
            changePassView.showError(message, ok);
    }

    @Override
    public void showProgress() {
        if (changePassView != null)
            changePassView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (changePassView != null)
            changePassView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (changePassView != null)
            changePassView.unAuthorized();
    }

    @Override
    public void changePass(Context context, String old_pass, String new_pass, String repeat_new_pass) {
        // All three password strings go to the interactor's editProfile unchanged; this class does
        // no matching or length checks.
        changePassInteractor.editProfile(context, old_pass, new_pass, repeat_new_pass, this);
    }

    @Override
    public void onChangePassComplete(ChangePassResponse response) {
        // The response is handed over as is; the view decides how to read it.
        if (changePassView != null)
            changePassView.onChangePassComplete(response);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void downLoadFileList(int i, String s, String s1, String s2) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void success(Object object) {

    }
}
