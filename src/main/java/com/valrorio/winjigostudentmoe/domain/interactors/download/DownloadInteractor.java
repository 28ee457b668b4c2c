/*
 * Declares the download operations the presenter calls, each reporting through a MainPresenter
 * callback: one file, one file tagged with its list position, a batch of FileDownload items, and
 * cancelling one or all downloads.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.download;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

import java.util.ArrayList;

public interface DownloadInteractor {

    void downloadFile(MainPresenter.DownloadCallBack downloadCallBack, String url, String dirPath, String fileName);

    void downloadFileList(MainPresenter.DownloadListCallBack downloadListCallBack, int position, String url, String dirPath, String fileName);

    void downloadFileList(Context context, ArrayList<FileDownload> filesList, MainPresenter.DownloadFilesCallBack downloadFilesCallBack);

    void cancelDownload();

    void cancelAllDownloads();
}
