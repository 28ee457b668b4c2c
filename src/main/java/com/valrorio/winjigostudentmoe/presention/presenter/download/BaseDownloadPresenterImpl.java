/*
 * Connects a download list view to a DownloadInteractor. Download requests are forwarded with this
 * object as the progress callback, and each callback (start, progress, complete, cancel, error) is
 * relayed to the view along with its list position. Single-file downloads reuse the list path with
 * position 0. Both destroying the presenter and cancelling stop all downloads in the interactor.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.download;

import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.download.DownloadInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;

public class BaseDownloadPresenterImpl implements MainPresenter, MainPresenter.DownloadListCallBack {
    
    private DownloadViewList downloadView;
    private DownloadInteractor downloadInteractor;
    
    public BaseDownloadPresenterImpl(DownloadViewList downloadView) {
        this.downloadView = downloadView;
        downloadInteractor = new DownloadInteractorImpl();
    }
    
    @Override
    public void onDestroy() {
        // Stops all downloads held by the interactor, the same call that cancelDownloadFile makes.
        downloadInteractor.cancelAllDownloads();
    }
    
    
    @Override
    public void onPause() {
    
    }
    
    @Override
    public void onResume() {
    
    }
    
    @Override
    public void onStop() {
    
    }
    
    @Override
    public void downLoadFile(String url, String path, String fileName) {
        // A single file is treated as list position 0, so its callbacks report position 0 to the
        // view.
        downloadInteractor.downloadFileList(this, 0, url, path, fileName);
    }
    
    @Override
    public void downLoadFileList(int position, String url, String path, String fileName) {
        downloadInteractor.downloadFileList(this, position, url, path, fileName);
    }
    
    @Override
    public void cancelDownloadFile() {
        downloadInteractor.cancelAllDownloads();
    }
    
    @Override
    public void onDownloadStart(int position) {
        if (downloadView != null) {
            downloadView.onDownloadStart(position);
        }
    }
    
    @Override
    public void onDownloadCancel(int position) {
        if (downloadView != null) {
            downloadView.onDownloadCancel(position);
        }
    }
    
    @Override
    public void onDownloadProgress(int progress, int position) {
        // Progress comes first and position second here, while the other callbacks put position
        // first.
        if (downloadView != null) {
            downloadView.onDownloadProgress(progress, position);
        }
    }
    
    @Override
    public void onDownloadComplete(int position, String fileName, String filePath) {
        if (downloadView != null) {
            downloadView.onDownloadComplete(position, fileName, filePath);
        }
    }
    
    @Override
    public void onError(com.downloader.Error error) {
        if (downloadView != null) {
            downloadView.onError(error);
        }
    }
}
