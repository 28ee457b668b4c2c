/*
 * Tells the host which fragment, of the generic type, has attached.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface OnFragmentAttachedCallback<T> {
    void onFragmentAttached(T fragment);
}
