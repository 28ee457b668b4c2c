/*
 * Lifecycle callbacks for a file download: start with its id, cancel, completion and error.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

public interface DownloadFilesView extends BaseView {

    void onStartDownloadFiles(int downloadId);

    void onCancelDownloadFiles();

    void onDownloadFilesComplete();

    void onErrorDownloadFiles();
}
