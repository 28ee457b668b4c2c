/*
 * Abstract base holder for rows that show download progress with a layout, a progress bar and a
 * text view; each subclass supplies the view that starts a download.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.winjigostudentmoe.R;

public abstract class DownloadViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.downloadProgressBarRelativeLayout)
    RelativeLayout downloadProgressBarRelativeLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textViewProgress)
    TextView tvProgress;

    /**
     * Binds nothing itself; the annotated fields stay null until ButterKnife.bind runs on the
     * holder.
     */
    public DownloadViewHolder(View itemView) {
        super(itemView);
    }

    abstract View getViewDownload();
}
