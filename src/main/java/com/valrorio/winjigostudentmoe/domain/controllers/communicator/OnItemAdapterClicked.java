/*
 * Reports a click on an adapter item, typed by the generic parameter.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface OnItemAdapterClicked<T> {
    void onItemAdapterClicked(T item);
}
