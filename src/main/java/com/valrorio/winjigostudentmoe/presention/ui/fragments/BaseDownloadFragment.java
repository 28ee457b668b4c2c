/*
 * Opens or downloads attachments tapped in a list. A tap enters at onItemDownloadClickListener,
 * which needs both storage permissions; without them the item and index are parked until the
 * permission result arrives. handleAttach then turns the raw item into an AttachedFile and either
 * opens a stored copy or asks before downloading through the presenter. The presenter's callbacks
 * come back by row position. Both the adapter and the presenter are injected through the setters,
 * and destroying the view asks the presenter to cancel.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.BaseDownloadAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.Locale;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Fragment base for lists of attachments: a tap opens a stored file or, after a confirmation,
 * downloads it through the presenter; download callbacks go to the adapter's rows by position,
 * or to showProgress when no adapter is set.
 */
public abstract class BaseDownloadFragment extends BaseFragment implements ListItemDownloadClickCallback, DownloadViewList {
    /**
     * Request code 1 keeps this result apart from BaseFragment's own attachment request, which
     * uses 0. Both handlers see every result because this override calls super first.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Non-null only while a permission request is waiting; it is cleared as soon as a matching
     * result arrives, so a later result cannot replay an old tap.
     */
    private Object pendingAttachObject;
    private int pendingAttachIndex;
    /**
     * Optional: when null, progress goes to showProgress, completion opens the file at once and
     * errors are dropped.
     */
    BaseDownloadAdapter baseDownloadAdapter;
    /**
     * Must be set before a download dialog's OK is tapped, because that path calls it directly.
     */
    BaseDownloadPresenter baseDownloadPresenter;

    public void setBaseDownloadAdapter(BaseDownloadAdapter baseDownloadAdapter) {
        this.baseDownloadAdapter = baseDownloadAdapter;
    }

    public void setBaseDownloadPresenter(BaseDownloadPresenter baseDownloadPresenter) {
        this.baseDownloadPresenter = baseDownloadPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any running download once the view is gone, since the callbacks below reach into
        // the adapter and the context.
        if (baseDownloadPresenter != null) {
            baseDownloadPresenter.cancelDownloadFile();
        }
    }

    @Override
    public void onListItemClickListener(Object model) {
    }

    @Override
    public void onItemDownloadClickListener(Object object, int index) {
        // Both read and write storage must already be granted; otherwise the tap is stored and
        // resumed from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            handleAttach(object, index);
        } else {
            pendingAttachObject = object;
            pendingAttachIndex = index;
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skips other request codes, including BaseFragment's 0, and results that arrive with
        // nothing pending.
        if (requestCode != PERMISSION_REQUEST_CODE || pendingAttachObject == null) {
            return;
        }
        Object object = pendingAttachObject;
        pendingAttachObject = null;
        // Android reports an interrupted request as an empty result array; the parked tap has
        // already been cleared, so it is dropped.
        if (grantResults.length == 0) {
            return;
        }
        // A single denial drops the tap, and the user has to tap again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        handleAttach(object, pendingAttachIndex);
    }

    void handleAttach(Object object, int index) {
        // Utils.handleAttach maps the list item and its row index to an AttachedFile; that index
        // is later handed to the presenter as the position.
        handleAttachedFile(Utils.handleAttach(object, index));
    }

    private void handleAttachedFile(AttachedFile attachedFile) {
        // The stored copy is looked up as directory, separator, name. For example, ".../Download"
        // and "a.pdf" give ".../Download/a.pdf".
        String filePath = attachedFile.getFilePath() + File.separator + attachedFile.getFileName();
        if (Utils.isFilePathExist(filePath)) {
            CacheFiles.openFileUsingIntent(getContext(), filePath, attachedFile.getFileURL());
        } else {
            showDownloadDialog(attachedFile);
        }
    }

    abstract void showProgress(int progress);

    public void showDownloadDialog(final AttachedFile attachedFile) {
        String dialogMsg;
        // A size below 1, including 0, gets the message without a number. Otherwise the size is
        // formatted with the English locale, so its digits do not follow the app language.
        if (attachedFile.getFileSize() < 1) {
            dialogMsg = getString(R.string.dialog_msg_download_confirm_small);
        } else {
            dialogMsg = String.format(Locale.ENGLISH, getString(R.string.dialog_msg_download_confirm), attachedFile.getFileSize());
        }
        new CustomConfirmDialog(getContext(), R.string.title_dialog_download, dialogMsg, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Directory and name go to the presenter separately, the same two parts
                // handleAttachedFile joined for its existence check.
                baseDownloadPresenter.downLoadFileList(attachedFile.getPos(), attachedFile.getFileURL(), attachedFile.getFilePath(), attachedFile.getFileName());
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    @Override
    public void onError(com.downloader.Error error) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onError(error);
        }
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
        // Without an adapter there is no row to update, so the subclass receives the bare progress
        // value.
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadProgress(position, progress);
        } else {
            showProgress(progress);
        }
    }

    @Override
    public void onDownloadComplete(int position, String filePathList, String fileURL) {
        if (baseDownloadAdapter != null) {
            baseDownloadAdapter.onDownloadComplete(position, filePathList, fileURL);
        } else {
            // Without an adapter, the finished file opens right away from the path the callback
            // reports.
            CacheFiles.openFileUsingIntent(getContext(), filePathList, fileURL);
        }
    }
}
