/*
 * Callback that asks the receiver to cancel a running download.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

public interface DownloadCallback {
    void cancelDownload();
}
