package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface ItemClickCallback<T> {
    void onItemClicked(T item);

    /** A click reported by the position of the item only. */
    interface ItemClickByPositionCallback {
        void onItemClicked(int position);
    }
}
