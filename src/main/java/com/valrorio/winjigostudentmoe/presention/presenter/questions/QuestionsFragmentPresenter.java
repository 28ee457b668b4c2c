/*
 * Relays download lifecycle events from the inherited download base to a progress view: start or
 * resume, cancel, progress and completion. Each event is forwarded only while the view reference
 * is still set. onDestroy first cancels any file download and then drops the view, so events that
 * arrive later are ignored instead of reaching a destroyed screen.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.questions;

import com.downloader.Progress;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.ProgressView;

public class QuestionsFragmentPresenter extends BaseDownloadPresenterImpl implements MainPresenter.DownloadCallBack, MainPresenter {
    /**
     * Set in the constructor and cleared in onDestroy; every forwarding method checks it for null
     * before use.
     */
    private ProgressView questionFragmentView;

    public QuestionsFragmentPresenter(ProgressView view) {
        super(view);
        this.questionFragmentView = view;
    }

    @Override
    public void onStartOrResume() {
        if (questionFragmentView != null)
            questionFragmentView.onStartOrResume();
    }

    @Override
    public void onCancel() {
        if (questionFragmentView != null)
            questionFragmentView.onCancel();
    }

    @Override
    public void onProgress(Progress progress) {
        if (questionFragmentView != null)
            questionFragmentView.onProgress(progress);
    }

    @Override
    public void onDownloadComplete() {
        if (questionFragmentView != null)
            questionFragmentView.onDownloadComplete(0, null, null);
    }

    @Override
    public void onDestroy() {
        // Cancels first so a running download stops before the view it reports to is released.
        cancelDownloadFile();
        this.questionFragmentView = null;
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
}
