/*
 * Shows a list of ResourcesFolder entries, each with its name, a created-by line naming who last
 * modified it, and a formatted modification date. A click anywhere on the row goes to the menu
 * callback with the folder, while the open callback is only handed to BaseDownloadAdapter.
 * Download progress from the base adapter is stored on the folder model, but this adapter's bind
 * draws no progress.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemMenuCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

public class SpacesResAdapter extends BaseDownloadAdapter<SpacesResAdapter.ViewHolder> {
    private final ArrayList<ResourcesFolder> items;
    private Context context;
    private final ListItemMenuCallback<ResourcesFolder> onItemClicked;

    public SpacesResAdapter(Context ctx, ArrayList<ResourcesFolder> list,
                            ListItemDownloadClickCallback onOpenClicked,
                            ListItemMenuCallback<ResourcesFolder> onItemClicked) {
        super(onOpenClicked);
        this.context = ctx;
        this.onItemClicked = onItemClicked;
        // The caller's list is kept, not copied, so the caller and the adapter share it.
        this.items = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spaces_res, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.folder = items.get(position);
        holder.tvTitle.setText(holder.folder.folderName);
        holder.tvCreator.setText(context.getString(R.string.label_created_by)
                + " " + holder.folder.lastModifiedBy);
        holder.tvDate.setText(Utils.formatDateTime(holder.folder.lastModifiedDate));
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback may be null; clicks then do nothing.
                if (null != onItemClicked) {
                    onItemClicked.onItemClicked(holder.folder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    void onDownloadProgressChild(int position, int progress) {
        // Only the model is updated; the value stays on the folder across rebinds.
        items.get(position).downloadProgress = progress;
    }

    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewSpaceCreator)
        TextView tvCreator;
        @BindView(R.id.textViewSpaceDate)
        TextView tvDate;
        final View view;
        ResourcesFolder folder;

        ViewHolder(View v) {
            super(v);
            view = v;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }

        @Override
        View getViewDownload() {
            return view;
        }
    }
}
