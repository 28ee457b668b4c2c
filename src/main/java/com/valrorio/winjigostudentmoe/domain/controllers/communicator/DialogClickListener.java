/*
 * Callback for a two-button dialog, with one method for each button, positive or negative.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface DialogClickListener {
    void onPositiveClick();

    void onNegativeClick();
}
