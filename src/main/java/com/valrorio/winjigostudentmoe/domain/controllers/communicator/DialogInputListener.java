/*
 * Callback for a text-input dialog; the positive button hands over the entered text.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface DialogInputListener {
    void onPositiveClick(String text);

    void onNegativeClick();
}
