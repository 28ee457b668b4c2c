/*
 * Base bottom-sheet dialog that subclasses extend for shared UI helpers and a single-attachment
 * download panel. On creation it initializes Firebase and registers with the default EventBus, and
 * onDestroy unregisters and tears down the presenter if one was set. downloadMangerInit wires up
 * the attachment row. A tap checks storage permissions, then either opens the local file or asks
 * mainPresenter to start or cancel a download, depending on downloadInProgress. The ProgressView
 * callbacks (onStartOrResume, onProgress, onCancel, onDownloadComplete) flip that flag and swap
 * the row between the progress bar and the attachment icon.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.downloader.Progress;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogInfoListener;
import com.valrorio.winjigostudentmoe.domain.interactors.events.DummyEvent;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.fcm.MyFirebaseMessagingService;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.ProgressView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment implements ProgressView {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * download subclass uses its own value, 1.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Never assigned in this class, so a subclass must set it before the attachment row is tapped,
     * or handleQuestionAttachedFile dereferences null.
     */
    MainPresenter mainPresenter;
    /**
     * These views are looked up as optional by the binding class, so they stay null in layouts
     * without these ids; only use the download methods with layouts that have them.
     */
    @BindView(R.id.downloadProgressBar)
    ProgressBar downloadProgressBar;
    @BindView(R.id.cancelDownloadImageView)
    ImageView downloadOrCancelImageView;
    @BindView(R.id.progressTextView)
    TextView progressTextView;
    @BindView(R.id.mainDownloadLayout)
    LinearLayout mainDownloadLayout;
    @BindView(R.id.fileNameTextView)
    TextView fileNameTextView;
    /**
     * True from onStartOrResume until onCancel or onDownloadComplete; it decides whether a tap
     * cancels the download or starts one.
     */
    boolean downloadInProgress;
    /**
     * Path string of the public Downloads folder, set by downloadMangerInit and used as the
     * download target directory.
     */
    private String filePath;
    private String fileName;
    private String fileURL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes Firebase with the application context before unregisterGCM or
        // registerPushNotifications can use it.
        FirebaseApp.initializeApp(MyApplication.getContext());
        // Balanced by the unregister in onDestroy, so the bus does not keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps the device language only if it is English, Arabic or Spanish; any other, for example
     * "fr", falls back to "en".
     */
    public String getCurrentLanguage() {
        String lang = Locale.getDefault().getLanguage();
        if (!lang.equals("en") && !lang.equals("ar") && !lang.equals("es")) {
            return "en";
        } else {
            return lang;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
    }

    /**
     * Subclasses supply the view that every Snackbar here attaches to; Snackbar.make needs it to
     * find a parent.
     */
    protected abstract View getSnackBarAnchorView();

    /**
     * Returns the shown Snackbar so callers can dismiss it early.
     */
    public Snackbar showRetrySnackBar(String errorMessage, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(@StringRes int message) {
        Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    protected void showToastLong(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    protected void showToastShort(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegates to the host only when it is a BaseActivity; otherwise nothing happens.
     */
    protected void changeLocale() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.changeLocale();
        }
    }

    /**
     * Inflates the custom toast layout with the activity's custom_toast_container as parent, so it
     * needs an attached activity, then shows it centred vertically.
     */
    public void showToastMessage(String message, int toastDuration) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, getActivity().findViewById(R.id.custom_toast_container));

        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(toastDuration);
        toast.setView(layout);
        toast.show();
    }

    /**
     * On OK it drops the push token, clears stored user data and starts LoginActivity.
     */
    public void showLoginDialog(final Context context) {
        CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(getActivity(), R.string.title_dialog_login,
                R.string.dialog_msg_auth, new DialogInfoListener() {

            @Override
            public void onOKClick() {
                unregisterGCM();
                Member.getInstance().removeUserData();
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every existing activity in the task,
                // so Back cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        customConfirmDialog.show();
    }

    public void unregisterGCM() {
        // deleteInstanceId does blocking I/O, so it runs off the main thread; an IOException is
        // swallowed and logout continues regardless.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException ignored) {
                }
            }
        }).start();
    }

    public void registerPushNotifications() {
        // Creates the service object directly, only to call its register method with the host
        // activity.
        MyFirebaseMessagingService myFirebaseMessagingService = new MyFirebaseMessagingService();
        myFirebaseMessagingService.register(getActivity());
    }

    /**
     * Any exception while parsing or starting the ACTION_VIEW intent, such as having no app to
     * handle it, shows a general error toast instead of crashing.
     */
    public void loadUrl(String url) {
        try {
            Uri myUri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, myUri));
        } catch (Exception e) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    /**
     * Hides the soft keyboard for the activity's focused view; does nothing when detached or when
     * nothing has focus.
     */
    protected void hideKeyBoard() {
        if (getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Same for a dialog's focused view; any exception, for example from a null activity, is
     * ignored.
     */
    public void hideKeyboard(Dialog dialog) {
        try {
            if (dialog.getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Relaunches SplashActivity in a cleared task, dropping all current screens.
     */
    public void restartApp() {
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Hides the row when the question has no file; otherwise it records the name, the remote URL
     * and the download folder, and shows the row with its icon.
     */
    protected void downloadMangerInit(Question question, final String courseId, final String materialId) {

        if (question.getFileInfo() == null) {
            mainDownloadLayout.setVisibility(View.GONE);
        } else {
            // Appending "" turns the File into its path string.
            filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
            fileName = question.getFileInfo().getFileName();
            // The file's relative URL is appended to the assessments base URL.
            fileURL = AppConstants.ASSESSMENTS_BASE_URL + question.getFileInfo().getFileUrl();

            fileNameTextView.setText(fileName);

            // Existence is checked in the course/material folder; either way the bar and
            // percentage stay hidden until a download starts.
            if (Utils.isFilePathExist(Utils.getMaterialFilePath(courseId, materialId) + File.separator + fileName)) {
                downloadProgressBar.setVisibility(View.GONE);
                progressTextView.setVisibility(View.GONE);
                downloadOrCancelImageView.setVisibility(View.VISIBLE);
                downloadOrCancelImageView.setImageResource(R.drawable.icon_attachment);
            } else {
                downloadProgressBar.setVisibility(View.GONE);
                progressTextView.setVisibility(View.GONE);
                downloadOrCancelImageView.setVisibility(View.VISIBLE);
            }

            mainDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both storage permissions must be granted before touching the file; otherwise
                    // they are requested, and the answer arrives in onRequestPermissionsResult.
                    int result = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);
                    int result1 = ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE);

                    if (result == PackageManager.PERMISSION_GRANTED &&
                            result1 == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        handleQuestionAttachedFile(courseId, materialId);
                    } else {
                        requestPermissions(
                                new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                PERMISSION_REQUEST_CODE);
                    }

                }
            });
        }
    }

    /**
     * Opens the local copy if present; otherwise the same tap toggles, cancelling a running
     * download or starting one into this.filePath.
     */
    private void handleQuestionAttachedFile(String courseId, String materialId) {
        // This local variable shadows the field: here it is the course/material file, while
        // this.filePath below is the download folder.
        String filePath = Utils.getMaterialFilePath(courseId, materialId) + File.separator + fileName;
        if (Utils.isFilePathExist(filePath)) {
            CacheFiles.openFileUsingIntent(getContext(), filePath, fileURL);
        } else {
            if (downloadInProgress) {
                mainPresenter.cancelDownloadFile();
            } else {
                mainPresenter.downLoadFile(fileURL, this.filePath, fileName);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only when both permissions, at indexes 0 and 1 in the order they were
        // requested, are granted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        handleAttachedFile();
                }
            }
    }

    /**
     * Looks for fileName in public Downloads, opening it from there, or else toggles the download
     * the same way as handleQuestionAttachedFile.
     */
    private void handleAttachedFile() {
        if (Utils.isFileExistPublicDownloads(fileName)) {
            CacheFiles.openFileUsingIntent(getContext(), this.filePath + File.separator + fileName, fileURL);
        } else {
            if (downloadInProgress) {
                mainPresenter.cancelDownloadFile();
            } else {
                mainPresenter.downLoadFile(fileURL, this.filePath, fileName);
            }
        }
    }

    @Subscribe
    public void onEvent(DummyEvent dummyEvent) {
    }

    /**
     * Delegates to the host BaseActivity; returns null when the host is another type or the
     * fragment is detached.
     */
    public Animation playAnimation(List<View> animationViews, int animType, int animationDuration, int animationOffset) {
        BaseActivity baseActivity = null;
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
        if (baseActivity != null)
            return baseActivity.playAnimation(animationViews, animType, animationDuration, animationOffset);
        return null;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Enters the downloading state: close icon, visible bar and percentage, and the flag set so
     * the next tap cancels.
     */
    @Override
    public void onStartOrResume() {
        downloadProgressBar.setVisibility(View.VISIBLE);
        downloadOrCancelImageView.setImageResource(R.drawable.ic_close_primary_color_24dp);
        downloadInProgress = true;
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
        // Multiplying before dividing keeps precision; for example, 512 of 2048 bytes gives 51200
        // / 2048 = 25. A totalBytes of 0 or less is skipped, as it would throw ArithmeticException.
        if (progress.totalBytes <= 0) {
            return;
        }
        long percent = progress.currentBytes * 100 / progress.totalBytes;
        downloadProgressBar.setProgress((int) percent);
        progressTextView.setText(percent + "%");
    }

    /**
     * Left empty; this panel's bar is driven by onProgress.
     */
    @Override
    public void onDownloadProgress(int progress, int position) {

    }

    /**
     * The list-style callbacks map onto the single panel and ignore position.
     */
    @Override
    public void onDownloadStart(int position) {
        onStartOrResume();
    }

    @Override
    public void onDownloadCancel(int position) {
        onCancel();
    }

    /**
     * A download error resets the panel exactly like a cancel.
     */
    @Override
    public void onError(com.downloader.Error error) {
        onCancel();
    }

    /**
     * Clears the flag, opens the file from the Downloads folder path, then restores the idle look
     * with the attachment icon.
     */
    public void onDownloadComplete() {
        downloadInProgress = false;
        downloadOrCancelImageView.setVisibility(View.VISIBLE);
        CacheFiles.openFileUsingIntent(getContext(), this.filePath + File.separator + fileName, fileURL);
        progressTextView.setVisibility(View.GONE);
        downloadProgressBar.setVisibility(View.GONE);
        downloadOrCancelImageView.setImageResource(R.drawable.icon_attachment);
    }

    @Override
    public void onDownloadComplete(int position, String filePathList, String fileURL) {
        onDownloadComplete();
    }

    public boolean isOnline() {
        return Utils.isConnectingToInternet(getContext());
    }

    /**
     * Sets the sheet container's height to MATCH_PARENT so it fills its parent.
     */
    protected void setupFullHeight(FrameLayout bottomSheet) {
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
    }

}
