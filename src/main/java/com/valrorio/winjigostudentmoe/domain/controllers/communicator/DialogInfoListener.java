/*
 * Callback for a dialog that has a single OK button.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface DialogInfoListener {
    void onOKClick();
}
