package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

/**
 * An adapter whose items can be moved by dragging and removed by swiping.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
