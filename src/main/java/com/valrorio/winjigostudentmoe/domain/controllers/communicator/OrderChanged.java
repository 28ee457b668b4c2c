/*
 * Signals that the order of a list has changed, without passing any data.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface OrderChanged {
    void orderChanged();
}
