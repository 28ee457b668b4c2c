/*
 * Runs file downloads and relays their events to presenter callbacks. Single files and
 * position-tagged list items go through PRDownloader, whose listeners forward start, cancel,
 * progress, completion and error. A batch of FileDownload items is first filtered against files
 * already on disk, and the rest are queued with Android's DownloadManager. The only state kept is
 * the id of the latest single download, which cancelDownload uses, plus the DownloadManager and
 * last enqueue id set by the batch method.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class DownloadInteractorImpl implements DownloadInteractor {
    /**
     * Holds the id from the most recent downloadFile call, and a later call overwrites it. Ids
     * from the position-based list download are never stored here.
     */
    private int downloadId;
    private DownloadManager downloadManager;
    private long enqueueID;

    /**
     * Downloads url as given into dirPath/fileName. Pause events are ignored, and every other
     * listener forwards to the matching DownloadCallBack method.
     */
    @Override
    public void downloadFile(MainPresenter.DownloadCallBack downloadCallBack, String url, String dirPath, String fileName) {
        downloadId = PRDownloader.download(url, dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        downloadCallBack.onStartOrResume();
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        downloadCallBack.onCancel();
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        downloadCallBack.onProgress(progress);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadCallBack.onDownloadComplete();
                    }

                    // Errors are reported as a cancel, so the callback learns this download has
                    // ended when it fails.
                    @Override
                    public void onError(com.downloader.Error error) {
                        downloadCallBack.onCancel();
                    }
                });
    }

    /**
     * Tags every event with position so the caller can update that row. The request uses the url
     * after Utils.getPartialEncodedFullUrl, but completion hands back the unchanged url. The
     * request id is not kept, so only cancelAllDownloads stops it.
     */
    @Override
    public void downloadFileList(MainPresenter.DownloadListCallBack downloadCallBack, final int position, String url, String dirPath, String fileName) {
        PRDownloader.download(Utils.getPartialEncodedFullUrl(url), dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        downloadCallBack.onDownloadStart(position);
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        downloadCallBack.onDownloadCancel(position);
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // A total of zero or less would make the percentage below divide by zero
                        // or go negative, so such updates are dropped.
                        if (progress.totalBytes <= 0) {
                            return;
                        }
                        // Gives a whole-number percentage: 512 of 2048 bytes is 51200 / 2048 = 25.
                        int currentProgress = (int) (progress.currentBytes * 100 / progress.totalBytes);
                        downloadCallBack.onDownloadProgress(position, currentProgress);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Builds the saved path: dirPath "/files/12" with fileName "a.pdf" gives
                        // "/files/12/a.pdf".
                        downloadCallBack.onDownloadComplete(position, dirPath+ File.separator +fileName, url);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        downloadCallBack.onError(error);
                    }
                });
    }

    /**
     * With no connection, only onErrorDownloadFiles is called. Otherwise files already on disk are
     * removed from filesList itself, so the caller's list changes in place. Whatever remains is
     * queued with DownloadManager, and this method does not report when those queued files finish.
     */
    @Override
    public void downloadFileList(Context context, ArrayList<FileDownload> filesList, MainPresenter.DownloadFilesCallBack downloadFilesCallBack) {
        if (Utils.isConnectingToInternet(context)) {
            // Walks by index while removing: after item i is removed, the next item shifts into
            // slot i, so i steps back. For [a, b, c] with a on disk, a is removed, i goes to -1
            // and then 0, and b is checked next.
            for (int i = 0; i < filesList.size(); i++) {
                String path = Utils.getMaterialFilePath(filesList.get(i).getSessionId(),filesList.get(i).getMaterialId())+
                        File.separator+filesList.get(i).getFileName();
                if (Utils.isFilePathExist(path)){
                    filesList.remove(i);
                    i--;
                }
            }

            // If every file was already present, or the list was empty, the batch is reported
            // complete at once.
            if (filesList.isEmpty()){
                downloadFilesCallBack.onDownloadFilesComplete();
            }else {
                downloadFilesCallBack.onStartDownloadFiles(filesList.size());
                downloadManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);

                for (FileDownload fileDownload: filesList) {
                    try {
                        Uri downloadUri = Uri.parse(Utils.getPartialEncodedFullUrl(fileDownload.getFileURL()));
                        DownloadManager.Request request = new DownloadManager.Request(
                                downloadUri);
                        request.setVisibleInDownloadsUi(true);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

                        request.setTitle(fileDownload.getFileName());
                        // Saves under the app's external files dir as
                        // Downloads/sessionId/materialId/fileName, keyed by the same ids as the
                        // on-disk check above.
                        request.setDestinationInExternalFilesDir(context,
                                Environment.DIRECTORY_DOWNLOADS+File.separator+fileDownload.getSessionId()+
                                        File.separator+fileDownload.getMaterialId(),
                                fileDownload.getFileName());
                        // description holds sessionId|materialId, plus |materialType|mimeType when the material is known
                        StringBuilder builder = new StringBuilder(fileDownload.getSessionId()+"|"+fileDownload.getMaterialId());
                        // With session 12 and material 34, the description is "12|34".
                        if (fileDownload.getMaterial() !=null) {
                            builder.append("|");
                            builder.append(fileDownload.getMaterial().materialType);
                            builder.append("|");
                            builder.append(Utils.getMimeType(fileDownload.getFileURL()));
                        }
                        request.setDescription(builder);
                        enqueueID = downloadManager.enqueue(request);
                    }catch (Exception e){
                        downloadFilesCallBack.onErrorDownloadFiles();
                    }

                }

            }

        } else {
            downloadFilesCallBack.onErrorDownloadFiles();
        }
    }


    @Override
    public void cancelDownload() {
        // Uses the id from the last downloadFile call; before any call, the field is 0.
        PRDownloader.cancel(downloadId);
    }

    @Override
    public void cancelAllDownloads() {
        // Cancels every PRDownloader download, including the list items started by position. It
        // does not touch the DownloadManager entries queued by the batch method.
        PRDownloader.cancelAll();
    }
}
