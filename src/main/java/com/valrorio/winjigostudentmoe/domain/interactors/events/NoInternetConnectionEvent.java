/*
 * Wraps a single mutable boolean status supplied at construction, with a standard bean getter and
 * setter.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class NoInternetConnectionEvent {

    private boolean internetStatus;

    public NoInternetConnectionEvent(boolean internetStatus) {
        this.internetStatus = internetStatus;
    }

    public boolean isInternetStatus() {
        return internetStatus;
    }

    public void setInternetStatus(boolean internetStatus) {
        this.internetStatus = internetStatus;
    }
}
