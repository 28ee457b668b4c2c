/*
 * Bottom-sheet base for screens that list several downloadable attachments. A tap on an item
 * checks storage permissions and resolves the item into an AttachedFile through Utils. The file is
 * then opened if stored locally; otherwise the user confirms and baseDownloadPresenter downloads
 * it. Download callbacks are forwarded by position to baseDownloadAdapter when it is set; without
 * one, progress goes to the subclass's showProgress and a completed file opens directly. Both
 * collaborators arrive through setters and should be set before use.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.Locale;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public abstract class BaseDownloadBottomDialogFragment extends BaseBottomDialogFragment implements ListItemDownloadClickCallback, DownloadViewList {
    /**
     * Separate from the parent's request code 0; these requests go through the host activity.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    BaseDownloadAdapter baseDownloadAdapter;
    /**
     * Used without a null check in showDownloadDialog, so it must be set before a download is
     * confirmed.
     */
    BaseDownloadPresenter baseDownloadPresenter;

    public void setBaseDownloadAdapter(BaseDownloadAdapter baseDownloadAdapter) {
        this.baseDownloadAdapter = baseDownloadAdapter;
    }

    public void setBaseDownloadPresenter(BaseDownloadPresenter baseDownloadPresenter) {
        this.baseDownloadPresenter = baseDownloadPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (baseDownloadPresenter != null) {
            baseDownloadPresenter.cancelDownloadFile();
            baseDownloadPresenter.onDestroy();
        }
    }

    @Override
    public void onListItemClickListener(Object model) {
    }

    /**
     * Requests permissions through ActivityCompat with the host activity, so the result is
     * delivered to the activity rather than to this fragment.
     */
    @Override
    public void onItemDownloadClickListener(Object object, int index) {
        int result = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED &&
                result1 == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            handleAttach(object, index);
        } else {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Utils.handleAttach maps the adapter item and index to an AttachedFile, whose path, name,
     * URL, size and position drive the rest.
     */
    void handleAttach(Object object, int index) {
        AttachedFile attachedFile = Utils.handleAttach(object, index);
        handleAttachedFile(attachedFile);
    }

    private void handleAttachedFile(AttachedFile attachedFile) {
        String filePath = attachedFile.getFilePath() + File.separator + attachedFile.getFileName();
        if (Utils.isFilePathExist(filePath)) {
            CacheFiles.openFileUsingIntent(getContext(), filePath, attachedFile.getFileURL());
        } else {
            showDownloadDialog(attachedFile);
        }
    }

    /**
     * Receives the percentage when no adapter is attached.
     */
    abstract void showProgress(int progress);

    /**
     * Replaces the parent's panel reset: errors go only to the adapter and are dropped when there
     * is none.
     */
    @Override
    public void onError(com.downloader.Error error) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onError(error);
        }
    }

    public void showDownloadDialog(final AttachedFile attachedFile) {
        String dialogMsg;
        // Sizes below 1 use the generic message; otherwise the size is formatted with
        // Locale.ENGLISH, so the digits stay Western whatever the device language is.
        if (attachedFile.getFileSize() < 1) {
            dialogMsg = getString(R.string.dialog_msg_download_confirm_small);
        } else {
            dialogMsg = String.format(Locale.ENGLISH, getString(R.string.dialog_msg_download_confirm), attachedFile.getFileSize());
        }
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(getContext(), R.string.title_dialog_download, dialogMsg, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Passes the item's position so the start, progress and completion callbacks can
                // be routed back to the same row.
                baseDownloadPresenter.downLoadFileList(attachedFile.getPos(), attachedFile.getFileURL(), attachedFile.getFilePath(), attachedFile.getFileName());
            }

            @Override
            public void onNegativeClick() {
            }
        });
        customConfirmDialog.show();
    }

    @Override
    public void onDownloadStart(int position) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadStart(position);
        }
    }

    @Override
    public void onDownloadCancel(int position) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadCancel(position);
        }
    }

    @Override
    public void onDownloadProgress(int position, int progress) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadProgress(position, progress);
        } else {
            showProgress(progress);
        }
    }

    /**
     * Without an adapter, the finished file is opened straight away from the path reported by the
     * download.
     */
    @Override
    public void onDownloadComplete(int position, String filePathList, String fileURL) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadComplete(position, filePathList, fileURL);
        } else {
            CacheFiles.openFileUsingIntent(getContext(), filePathList, fileURL);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
