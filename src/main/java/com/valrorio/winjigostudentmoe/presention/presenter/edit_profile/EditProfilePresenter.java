/*
 * Declares profile actions: changing time zone and password, setting privacy, and reactivating
 * from an SSO text.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.edit_profile;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface EditProfilePresenter extends MainPresenter {
    
    void editProfile(String newTimeZone, String newPassword);
    
    void editPrivacy(Boolean status);
    
    void reactivate(String ssoText);
    
}
