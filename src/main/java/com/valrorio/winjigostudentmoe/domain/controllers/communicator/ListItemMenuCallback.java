/*
 * Reports a click on a menu entry of a list item, typed by the generic parameter.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface ListItemMenuCallback<T> {
    void onItemClicked(T item);
}
