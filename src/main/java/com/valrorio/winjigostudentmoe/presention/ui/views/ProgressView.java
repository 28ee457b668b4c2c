/*
 * Extends DownloadViewList with overall progress, start-or-resume and cancel callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.downloader.Progress;

public interface ProgressView extends DownloadViewList {
    void onProgress(Progress progress);

    void onStartOrResume();

    void onCancel();
}
