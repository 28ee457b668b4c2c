/*
 * Objectives callbacks; onObjectivesAttachment delivers an attachment URL as a string.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface ObjectivesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onObjectivesAttachment(String attachmentUrl);
}
