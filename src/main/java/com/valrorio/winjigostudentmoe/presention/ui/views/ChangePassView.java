/*
 * Callbacks for a change-password request: progress toggling, an unauthorized signal and a
 * completion that carries the ChangePassResponse.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.change_pass.ChangePassResponse;

public interface ChangePassView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onChangePassComplete(ChangePassResponse response);
}
