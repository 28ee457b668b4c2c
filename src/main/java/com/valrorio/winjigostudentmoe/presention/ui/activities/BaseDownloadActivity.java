/*
 * Shared base for screens that download attachments. A list tap first checks storage permissions,
 * then resolves the item to an AttachedFile. An existing file is opened; a missing one raises a
 * confirmation dialog whose OK starts the download through the presenter. Download callbacks from
 * the presenter go to the registered adapter's rows, or to the subclass's showProgress when no
 * adapter is set. Subclasses must call setBaseDownloadPresenter before any download can be
 * confirmed, and onDestroy cancels and releases that presenter.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.Locale;

public abstract class BaseDownloadActivity extends BaseActivity implements ListItemDownloadClickCallback, DownloadViewList {

    /**
     * Request code shared by the storage permission request and its result handler.
     */
    protected static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Optional; null when the screen has no attachment list, which routes progress to
     * showProgress.
     */
    BaseDownloadAdapter baseDownloadAdapter;
    /**
     * Required before a download is confirmed in showDownloadDialog; also cancelled and released
     * in onDestroy.
     */
    BaseDownloadPresenter baseDownloadPresenter;
    private Object pendingAttachObject;
    private int pendingAttachIndex;
    public void setBaseDownloadAdapter(BaseDownloadAdapter baseDownloadAdapter) {
        this.baseDownloadAdapter = baseDownloadAdapter;
    }

    public void setBaseDownloadPresenter(BaseDownloadPresenter baseDownloadPresenter) {
        this.baseDownloadPresenter = baseDownloadPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight download before the presenter is released, so no callbacks arrive
        // after destruction.
        if (baseDownloadPresenter != null) {
            baseDownloadPresenter.cancelDownloadFile();
            baseDownloadPresenter.onDestroy();
        }
    }

    @Override
    public void onListItemClickListener(Object object) {

    }

    @Override
    public void onItemDownloadClickListener(Object object, int position) {
        // Both read and write storage must be granted before the attachment is handled.
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            handleAttach(object, position);
        } else {
            // Without both grants, the tapped attachment is kept and both permissions are requested;
            // it is handled once both are granted.
            pendingAttachObject = object;
            pendingAttachIndex = position;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * Subclasses override this to add their own routing and call it for the default path.
     */
    void handleAttach(Object object, int itemPostion) {
        handleAttachedFile(Utils.handleAttach(object, itemPostion));
    }

    void handleAttachPhoto(String fileURL, String fileName, float filesSizeInMB) {
        handleAttachedFile(Utils.handleAttachPhoto(fileURL, fileName, filesSizeInMB));
    }

    private void handleAttachedFile(AttachedFile attachedFile) {
        // The expected local path is the AttachedFile's directory plus its file name.
        String filePath = attachedFile.getFilePath() + File.separator + attachedFile.getFileName();
        if (Utils.isFilePathExist(filePath))
            openFileUsingIntent(filePath, attachedFile.getFileURL());
        else
            showDownloadDialog(attachedFile);
    }

    public void showDownloadDialog(final AttachedFile attachedFile) {
        String msg;
        // Sizes under 1.0 (for example 0.4) use the fixed small-file message. Larger sizes (for
        // example 2.5) are formatted with Locale.ENGLISH, so the decimal separator is a period on
        // every device locale.
        if (attachedFile.getFileSize() < 1.0f) {
            msg = getString(R.string.dialog_msg_download_confirm_small);
        } else {
            msg = String.format(Locale.ENGLISH, getString(R.string.dialog_msg_download_confirm), attachedFile.getFileSize());
        }
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(this, R.string.title_dialog_download, msg, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Starts the download with the row position, so later callbacks can be matched to
                // that row.
                baseDownloadPresenter.downLoadFileList(attachedFile.getPos(), attachedFile.getFileURL(), attachedFile.getFilePath(), attachedFile.getFileName());
            }

            @Override
            public void onNegativeClick() {

            }
        });
        customConfirmDialog.show();
    }


    abstract void showProgress(int progress);

    @Override
    public void onDownloadStart(int downloadId) {
        if (baseDownloadAdapter != null)
            baseDownloadAdapter.onDownloadStart(downloadId);

    }

    @Override
    public void onDownloadCancel(int downloadId) {
        if (baseDownloadAdapter != null)
            baseDownloadAdapter.onDownloadCancel(downloadId);

    }

    @Override
    public void onDownloadProgress(int downloadId, int progress) {
        // Progress goes to the adapter's rows when one is registered, otherwise to the subclass.
        if (baseDownloadAdapter != null)
            baseDownloadAdapter.onDownloadProgress(downloadId, progress);
        else {
            showProgress(progress);
        }

    }

    @Override
    public void onDownloadComplete(int downloadId, String filePath, String fileURL) {
        // Completion opens the downloaded file straight away; the adapter is not notified here.
        openFileUsingIntent(filePath, fileURL);
    }

    @Override
    public void onError(com.downloader.Error error) {
        // Errors are passed only to the adapter; without one, nothing is shown for an error here.
        if (baseDownloadAdapter != null)
            baseDownloadAdapter.onError(error);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                Object object = pendingAttachObject;
                pendingAttachObject = null;
                if (object != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    handleAttach(object, pendingAttachIndex);
                } else {

                }
                break;
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
