/*
 * Shows announcement attachments as rows, each with a file name and a download area handled by the
 * base download adapter. onBindViewHolder reads the AnnouncementFile at the row's position, picks
 * a name and passes the item to the base class's downloadProgress. onDownloadProgressChild stores
 * a progress value on the model at a position, and the next bind reads that value back. The name
 * is hidden while a download is partway done.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;

import java.util.List;

public class AnnouncementAttachmentAdapter extends BaseDownloadAdapter<AnnouncementAttachmentAdapter.ViewHolder> {


    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.textViewFileName)
        TextView textViewFileName;
        @BindView(R.id.linearLayoutAttachment)
        LinearLayout linearLayoutAttachment;

        @Override
        View getViewDownload() {
            return linearLayoutAttachment;
        }

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May be null, in which case the list shows no rows.
     */
    private List<AnnouncementFile> items;
    private ListItemDownloadClickCallback listener;

    public AnnouncementAttachmentAdapter(List<AnnouncementFile> items, ListItemDownloadClickCallback listener) {
        super(listener);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AnnouncementFile item = items.get(position);
        String fileName;
        // The internal file wins over the external one. An external file is only named when the
        // SIS feature check passes; otherwise the row shows " - ", even if ExternalFile is set.
        if (item.File != null) {
            fileName = item.File.getFileName();
        } else if (item.ExternalFile != null && BundleHandler.isSisTotallyEnabled()) {
            fileName = item.ExternalFile.getFileName();
        } else {
            fileName = " - ";
        }
        holder.textViewFileName.setText(fileName);
        downloadProgress(holder, item);
        holder.getViewDownload().setVisibility(View.VISIBLE);
        // The bounds are exclusive: progress 40 hides the name, while 0 (not started) or 100
        // (finished) shows it.
        if (item.downloadProgress > 0 && item.downloadProgress < 100) {
            holder.textViewFileName.setVisibility(View.GONE);
        } else {
            holder.textViewFileName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    void onDownloadProgressChild(int position, int downloadProgress) {
        // Progress lives on the model rather than the holder, so a recycled row picks up the right
        // value on its next bind.
        items.get(position).downloadProgress = downloadProgress;
    }

}
