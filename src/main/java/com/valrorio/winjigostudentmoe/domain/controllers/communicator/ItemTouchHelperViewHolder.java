package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

/**
 * A row that shows when it is picked up for a drag and when it is dropped.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected(int actionState);

    void onItemClear();
}
