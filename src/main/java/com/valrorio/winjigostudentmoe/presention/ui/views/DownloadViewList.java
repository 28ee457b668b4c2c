/*
 * Per-download callbacks keyed by an integer download id that report failures with
 * com.downloader's Error type; the interface does not extend BaseView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface DownloadViewList {
    void onDownloadComplete(int downloadId, String filePath, String mimeType);

    void onDownloadProgress(int downloadId, int downloadProgress);

    void onError(com.downloader.Error error);

    void onDownloadStart(int downloadId);

    void onDownloadCancel(int downloadId);
}
