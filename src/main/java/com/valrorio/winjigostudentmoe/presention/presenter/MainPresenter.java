/*
 * Presenter contract for file downloads, plus the callback interfaces that collaborators
 * implement. It covers a single-file download by URL, list downloads keyed by an int id with an
 * auth token, and cancellation.
 */
package com.valrorio.winjigostudentmoe.presention.presenter;

import android.view.View;

import com.downloader.Progress;

public interface MainPresenter extends LifeCycle{
    void downLoadFile(String fileUrl, String dirPath, String fileName);
    /**
     * Unlike downLoadFile, this call names the file by a download id and carries a token.
     */
    void downLoadFileList(int downloadId, String dirPath, String fileName, String token);
    void cancelDownloadFile();

    interface PresenterCallback
    {
        void success(Object data);
        void showError(String message, View.OnClickListener onClickListener);
    }

    interface DownloadCallBack{
        void onStartOrResume();

        void onProgress(Progress progress);

        void onDownloadComplete();

        void onCancel();
    }

    /**
     * Each per-item event carries the download id, so a listener can tell which of several running
     * downloads it belongs to.
     */
    interface DownloadListCallBack{
        void onDownloadComplete(int downloadId, String dirPath, String fileName);

        void onDownloadStart(int downloadId);

        void onDownloadCancel(int downloadId);

        void onDownloadProgress(int downloadId, int progress);

        void onError(com.downloader.Error error);
    }

    interface DownloadFilesCallBack {
        void onStartDownloadFiles(int id);

        void onDownloadFilesComplete();

        void onCancelDownloadFiles();

        void onErrorDownloadFiles();
    }
}
