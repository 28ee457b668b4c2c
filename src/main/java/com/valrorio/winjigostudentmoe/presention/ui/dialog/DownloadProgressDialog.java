/*
 * Shows a plain, non-cancelable dialog with a progress bar, a text label and a cancel image for a
 * download in progress. The owner pushes updates through setProgress and setProgressText. Tapping
 * the cancel image calls DownloadCallback.cancelDownload and closes the dialog.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DownloadCallback;

public class DownloadProgressDialog extends Dialog {
    private final DownloadCallback downloadCallback;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.textView3)
    TextView tvProgress;
    @BindView(R.id.imageView1)
    ImageView ivCancel;

    public DownloadProgressDialog(Context context, DownloadCallback downloadCallback) {
        super(context);

        // Kept for the cancel image's click handler, which calls it without a null check.
        this.downloadCallback = downloadCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_download);
        // setProgress and setProgressText use these bindings, so they work only after onCreate has
        // run, which happens once the dialog is shown.
        ButterKnife.bind(this);

        this.setCancelable(false);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadCallback.cancelDownload();
                dismiss();
            }
        });
    }

    public void setProgress(int progress) {
        // The animated overload only exists from API 24 (N); older devices jump straight to the
        // new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else progressBar.setProgress(progress);
    }

    public void setProgressText(String text) {
        tvProgress.setText(text);
    }
}
