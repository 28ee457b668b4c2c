/*
 * Reports a click on a list row and passes the row's item untyped, as an Object.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface ListItemClickCallback {
    void onListItemClickListener(Object item);
}
