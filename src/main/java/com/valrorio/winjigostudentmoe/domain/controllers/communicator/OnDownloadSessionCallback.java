/*
 * Asks the listener to download the content of one Session.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;

public interface OnDownloadSessionCallback {
    void onDownloadSessionListener(Session session);
}
