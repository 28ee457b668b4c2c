/*
 * Drives an edit-profile screen. Each action is forwarded to an EditProfileInteractorImpl together
 * with the Context given at construction and this object as the callback, and interactor results
 * return through the callback methods to the view. success moves the view on with goNext, while
 * privacy and reactivation have dedicated completion callbacks. onDestroy stops the interactor and
 * clears the view, and every relay skips a null view. The download methods required by
 * MainPresenter do nothing here.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.edit_profile;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.edit_profile.EditProfileInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.edit_profile.EditProfileInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.EditProfileView;

public class EditProfilePresenterImpl implements EditProfilePresenter, EditProfileInteractor.EditProfileCallbackStates {
    
    private EditProfileView editProfileView;
    private EditProfileInteractorImpl editProfileInteractor;
    /**
     * Held for the presenter's lifetime and supplied to every interactor call, so callers of the
     * action methods pass no Context.
     */
    private Context context;
    
    public EditProfilePresenterImpl(EditProfileView editProfileView, Context context) {
        this.editProfileView = editProfileView;
        this.context = context;
        editProfileInteractor = new EditProfileInteractorImpl();
    }
    
    @Override
    public void onDestroy() {
        editProfileInteractor.onDestroy();
        editProfileView = null;
    }
    
    @Override
    public void onPause() {
    
    }
    
    @Override
    public void onResume() {
    
    }
    
    @Override
    public void onStop() {
    
    }
    
    @Override
    public void success(Object response) {
        if (editProfileView != null) {
            editProfileView.goNext();
        }
    }
    
    @Override
    public void failure(String message, View.OnClickListener action) {
        if (editProfileView != null) {
            editProfileView.showError(message, action);
        }
    }
    
    @Override
    public void showProgress() {
        if (editProfileView != null) {
            editProfileView.showProgress();
        }
    }
    
    @Override
    public void hideProgress() {
        if (editProfileView != null) {
            editProfileView.hideProgress();
        }
    }
    
    @Override
    public void unAuthorized() {
        if (editProfileView != null) {
            editProfileView.unAuthorized();
        }
    }
    

    @Override
    public void editProfile(String newTimeZone, String newPassword) {
        // Both new values go out in one request; the presenter does no checking, so which of them
        // may be empty is left to the interactor.
        editProfileInteractor.editProfile(context, newTimeZone, newPassword, this);
    }
    
    @Override
    public void editPrivacy(Boolean status) {
        editProfileInteractor.editPrivacy(context, status, this);
    }
    
    @Override
    public void reactivate(String ssoText) {
        editProfileInteractor.reactivate(context, ssoText, this);
    }
    
    @Override
    public void onEditPrivacyComplete(boolean status) {
        if (editProfileView != null) {
            editProfileView.onEditPrivacyComplete(status);
        }
    }
    
    @Override
    public void onReactivateComplete() {
        if (editProfileView != null) {
            // The interactor's completion carries no flag, so this method always tells the view
            // true.
            editProfileView.onReactivateComplete(true);
        }
    }
    
    @Override
    public void cancelDownloadFile() {
    
    }
    
    @Override
    public void downLoadFile(String url, String path, String fileName) {
    
    }
    
    @Override
    public void downLoadFileList(int position, String url, String path, String fileName) {
    
    }
}
