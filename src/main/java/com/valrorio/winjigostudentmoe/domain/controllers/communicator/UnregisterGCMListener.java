/*
 * Reports whether unregistering from push messaging succeeded.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface UnregisterGCMListener {
    void onUnregisterGCM(boolean isSuccess);
}
