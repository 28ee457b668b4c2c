/*
 * Reports whether a privacy edit succeeded and whether a reactivation succeeded.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface OnEditPrivacyCallback {
    void onEditPrivacyComplete(boolean success);

    void onReactivateComplete(boolean success);
}
