/*
 * Lists calendar files with their names and download state on top of BaseDownloadAdapter, which
 * receives the click callback. Each CalendarFile carries its own downloadProgress:
 * onDownloadProgressChild writes it and onBindViewHolder reads it, so the value is kept on the
 * item rather than on the row.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarFile;

import java.util.List;

public class CalendarAttachmentAdapter extends BaseDownloadAdapter<CalendarAttachmentAdapter.ViewHolder> {

    private List<CalendarFile> items;

    public CalendarAttachmentAdapter(List<CalendarFile> items, ListItemDownloadClickCallback listener) {
        super(listener);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalendarFile item = items.get(position);
        holder.textViewFileName.setText(item.FileName);
        downloadProgress(holder, item);

        // The download area is made visible on every bind.
        holder.getViewDownload().setVisibility(View.VISIBLE);
        // The name hides only while a download is in progress, strictly between 0 and 100; at 0 or
        // 100 it shows.
        if (item.downloadProgress > 0 && item.downloadProgress < 100) {
            holder.textViewFileName.setVisibility(View.GONE);
        } else {
            holder.textViewFileName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.textViewFileName)
        TextView textViewFileName;
        @BindView(R.id.linearLayoutAttachment)
        LinearLayout linearLayoutAttachment;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        View getViewDownload() {
            return linearLayoutAttachment;
        }
    }

    @Override
    void onDownloadProgressChild(int position, int downloadProgress) {
        // Stores progress on the item at position; the list must still have that index.
        items.get(position).downloadProgress = downloadProgress;
    }
}
