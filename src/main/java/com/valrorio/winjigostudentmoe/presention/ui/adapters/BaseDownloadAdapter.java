/*
 * Base for adapters whose rows can download a file and show its progress. downloadProgress wires a
 * row's download button to the listener and switches the row between a progress display and the
 * download button, depending on the object's progress value. Subclasses record progress in
 * onDownloadProgressChild; the DownloadViewList callbacks then ask the RecyclerView to rebind that
 * position so the row can be redrawn from the updated data.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.utils.messaging.Toaster;

abstract public class BaseDownloadAdapter<T extends DownloadViewHolder> extends RecyclerView.Adapter<T> implements DownloadViewList {
    protected ListItemDownloadClickCallback mListener;

    public BaseDownloadAdapter( ListItemDownloadClickCallback listener) {
        mListener = listener;
    }

    /**
     * Called before notifyItemChanged so the subclass can store the new progress where the rebind
     * will read it.
     */
    abstract void onDownloadProgressChild(int pos, int progress);

    public void downloadProgress(final DownloadViewHolder holder, final
    BaseDownloadObject baseDownloadObject) {
        holder.getViewDownload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when clicked, not when bound, so it follows the row
                    // after items move.
                    mListener.onItemDownloadClickListener(baseDownloadObject, holder.getAdapterPosition());
                }
            }
        });
        // Only values strictly between 0 and 100 show progress; 0, 100 and anything outside that
        // range show the download button instead. For example, 45 shows "45 %" and a progress bar,
        // and hides the button.
        if (baseDownloadObject.downloadProgress > 0 && baseDownloadObject.downloadProgress < 100) {
            holder.tvProgress.setText(baseDownloadObject.downloadProgress + " %");
            holder.tvProgress.setVisibility(View.VISIBLE);
            // The animated setProgress overload exists only from API level 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                holder.progressBar.setProgress(baseDownloadObject.downloadProgress, true);
            else holder.progressBar.setProgress(baseDownloadObject.downloadProgress);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.getViewDownload().setVisibility(View.GONE);
        } else {
            // The text is cleared because a recycled row may still hold an earlier percentage.
            holder.tvProgress.setText(null);
            holder.tvProgress.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.getViewDownload().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDownloadStart(int pos) {
        // A position of -1 means there is no row to update, so the callback does nothing.
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onDownloadCancel(int pos) {
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onDownloadProgress(int pos, int progress) {
        if (pos == -1) return;
        onDownloadProgressChild(pos, progress);
        notifyItemChanged(pos);
    }

    @Override
    public void onDownloadComplete(int pos, String url, String name) {
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public void onError(com.downloader.Error error) {
        // Errors carry no position, so no row is rebound; the error text is shown as a long toast.
        Toaster.longToast(error.toString());
    }
}
