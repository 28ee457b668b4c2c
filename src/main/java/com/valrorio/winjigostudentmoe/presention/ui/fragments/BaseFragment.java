/*
 * Keeps a single attachment strip per fragment, alongside host-activity helpers.
 * downloadMangerInit stores the course and material ids, the file name and the URL, then wires a
 * tap that checks permissions and calls handleQuestionAttachedFile. That method opens an existing
 * copy, or cancels or starts a download through mainPresenter. The presenter's callbacks redraw
 * the strip and flip downloadInProgress, which decides what the next tap does. Subclasses must
 * assign mainPresenter and the snackbar anchor.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.downloader.Progress;
import com.google.android.material.snackbar.Snackbar;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.DummyEvent;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.views.ProgressView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Fragment twin of BaseActivity: snackbars, toasts, keyboard, the login dialog and user actions
 * (through the host activity), EventBus registration from onCreate to onDestroy, and the single
 * question-attachment download strip, whose presenter reports back through ProgressView.
 */
public abstract class BaseFragment extends Fragment implements ProgressView {
    /**
     * 0 here and 1 in BaseDownloadFragment, so the two permission handlers can tell their results
     * apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Never assigned here; a subclass sets it before the strip is tapped, and onDestroy cleans it
     * up.
     */
    MainPresenter mainPresenter;
    /**
     * The five strip views are nullable because layouts without the strip leave them unbound. Only
     * mainDownloadLayout is checked, so a layout that has it must also hold the other four.
     */
    @Nullable
    @BindView(R.id.downloadProgressBar)
    ProgressBar downloadProgressBar;
    @Nullable
    @BindView(R.id.cancelDownloadImageView)
    ImageView downloadOrCancelImageView;
    @Nullable
    @BindView(R.id.progressTextView)
    TextView progressTextView;
    @Nullable
    @BindView(R.id.mainDownloadLayout)
    LinearLayout mainDownloadLayout;
    @Nullable
    @BindView(R.id.fileNameTextView)
    TextView fileNameTextView;
    /**
     * True while the attachment downloads; a tap then cancels it.
     */
    boolean downloadInProgress;
    /**
     * New downloads go to this public Downloads directory, while the per-course material directory
     * is checked first when opening.
     */
    private String filePath;
    private String fileName;
    private String fileURL;
    /**
     * Set by each downloadMangerInit call; together with materialId it selects the material
     * directory searched before public Downloads.
     */
    private String courseId;
    private String materialId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to onCreate and onDestroy rather than to the view, so events can arrive while no
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mainPresenter != null) {
            // Null when the subclass never set a presenter.
            mainPresenter.onDestroy();
        }
    }

    /**
     * The view snackbars attach to; null falls back to the activity's content view.
     */
    protected abstract View getSnackBarAnchorView();

    private View getAnchor() {
        View anchor = getSnackBarAnchorView();
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return anchor != null ? anchor : requireActivity().findViewById(android.R.id.content);
    }

    public Snackbar showRetrySnackBar(String errorMessage, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getAnchor(), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getAnchor(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(@StringRes int message) {
        Snackbar snackbar = Snackbar.make(getAnchor(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    protected void showToastShort(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    protected void changeLocale() {
        // When the host is not a BaseActivity, or the fragment is detached and getActivity is
        // null, this and the two helpers below do nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).changeLocale();
        }
    }

    public void showLoginDialog(Context context) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoginDialog(context);
        }
    }

    public void addUserAction(UserAction userAction) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addUserAction(userAction);
        }
    }

    protected void hideKeyBoard() {
        FragmentActivity activity = getActivity();
        // There is nothing to hide without a focused view, because the window token is taken from
        // it.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard(Dialog dialog) {
        // A dialog has its own window, so the token must come from the dialog's focused view, not
        // the activity's.
        if (dialog.getCurrentFocus() != null && getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Shows the question's attachment row: a null file info hides it; the icon tells whether a
     * copy is already stored under the material path. Downloads go to the public Downloads folder.
     */
    protected void downloadMangerInit(Question question, final String courseId, final String materialId) {
        // Layouts without the strip skip everything, including the click listener.
        if (mainDownloadLayout == null)
            return;
        if (question.getFileInfo() == null) {
            mainDownloadLayout.setVisibility(View.GONE);
            return;
        }
        this.courseId = courseId;
        this.materialId = materialId;
        // Appending "" turns the File into its path string.
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
        fileName = question.getFileInfo().getFileName();
        fileURL = AppConstants.ASSESSMENTS_BASE_URL + question.getFileInfo().getFileUrl();

        fileNameTextView.setText(fileName);
        downloadProgressBar.setVisibility(View.GONE);
        progressTextView.setVisibility(View.GONE);
        downloadOrCancelImageView.setVisibility(View.VISIBLE);
        // The attachment icon appears only when a material copy exists; otherwise the current
        // image is kept.
        if (Utils.isFilePathExist(Utils.getMaterialFilePath(courseId, materialId) + File.separator + fileName))
            downloadOrCancelImageView.setImageResource(R.drawable.icon_attachment);

        mainDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    handleQuestionAttachedFile();
                } else {
                    // The answer comes back with code 0 to onRequestPermissionsResult, which
                    // retries the tap.
                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            }
        });
    }

    private void handleQuestionAttachedFile() {
        // Checks in order: the material copy, then the public Downloads copy, then a running
        // download to cancel, else a new download. A file found only in Downloads opens from
        // filePath.
        String storedPath = Utils.getMaterialFilePath(courseId, materialId) + File.separator + fileName;
        if (Utils.isFilePathExist(storedPath)) {
            CacheFiles.openFileUsingIntent(getContext(), storedPath, fileURL);
        } else if (Utils.isFileExistPublicDownloads(fileName)) {
            CacheFiles.openFileUsingIntent(getContext(), filePath + File.separator + fileName, fileURL);
        } else if (downloadInProgress) {
            mainPresenter.cancelDownloadFile();
        } else {
            mainPresenter.downLoadFile(fileURL, filePath, fileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both results must be granted; the length check protects the two index reads. A denial
        // does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            handleQuestionAttachedFile();
        }
    }

    @Subscribe
    public void onEvent(DummyEvent dummyEvent) {
    }

    @Override
    public void onStartOrResume() {
        // Set here and cleared by onCancel and onDownloadComplete; while true, a tap cancels
        // instead of downloading.
        downloadInProgress = true;
        downloadOrCancelImageView.setImageResource(R.drawable.ic_close_primary_color_24dp);
        progressTextView.setVisibility(View.VISIBLE);
        downloadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        downloadInProgress = false;
        downloadProgressBar.setProgress(0);
        downloadOrCancelImageView.setImageResource(R.drawable.icon_attachment);
        downloadOrCancelImageView.setVisibility(View.VISIBLE);
        progressTextView.setVisibility(View.GONE);
        downloadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(Progress progress) {
        // Skips updates while the total size is unknown, which avoids dividing by zero.
        if (progress.totalBytes <= 0) {
            return;
        }
        // Multiplies before dividing, in long arithmetic. For example, 512 of 2048 bytes gives
        // 51200 / 2048 = 25, shown as "25%".
        long percent = progress.currentBytes * 100 / progress.totalBytes;
        downloadProgressBar.setProgress((int) percent);
        progressTextView.setText(percent + "%");
    }

    /**
     * The strip advances only through onProgress; this positional callback is ignored here.
     */
    @Override
    public void onDownloadProgress(int position, int progress) {
    }

    @Override
    public void onDownloadStart(int position) {
        onStartOrResume();
    }

    @Override
    public void onDownloadCancel(int position) {
        onCancel();
    }

    @Override
    public void onError(com.downloader.Error error) {
        // An error resets the strip exactly like a cancel and shows no message.
        onCancel();
    }

    @Override
    public void onDownloadComplete(int position, String filePathList, String fileURL) {
        downloadInProgress = false;
        // Opens the path and URL stored at init; the callback's own path and URL arguments are
        // ignored.
        CacheFiles.openFileUsingIntent(getContext(), filePath + File.separator + fileName, this.fileURL);
        progressTextView.setVisibility(View.GONE);
        downloadProgressBar.setVisibility(View.GONE);
        downloadOrCancelImageView.setImageResource(R.drawable.icon_attachment);
    }
}
