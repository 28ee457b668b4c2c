/*
 * Reports the id of the popup menu entry that was clicked.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface PopupMenuCallback {
    void onItemMenuClicked(int itemId);
}
