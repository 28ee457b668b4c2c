/*
 * Fills RecyclerView rows of space materials, each with a title, a formatted date, an icon chosen
 * by the numeric material type, an optional open or download button, and a description that can be
 * expanded. BaseDownloadAdapter receives the click callback and reports progress through
 * onDownloadProgressChild, which only stores it on the SpaceMaterial. The next bind turns that
 * value into the percentage text and progress bar for the types that track downloads. Expansion
 * state lives on the model item, not the holder, so a recycled row shows the item's own state.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Content;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpaceMaterialsAdapter extends BaseDownloadAdapter<SpaceMaterialsAdapter.ViewHolder> {

    /**
     * Held by reference from the caller, so the adapter and the caller share one list;
     * getItemCount and each bind read it directly.
     */
    private final List<SpaceMaterial> mValues;
    private Context context;
    private ListItemDownloadClickCallback listener;
    private static final String TAG = SpaceMaterialsAdapter.class.getSimpleName();
    /**
     * Descriptions longer than this many characters become expandable, and the collapsed form
     * keeps exactly this many.
     */
    private static final int MAX_CHARS = 250;

    public SpaceMaterialsAdapter(Context context,
                                 ArrayList<SpaceMaterial> modules,
                                 ListItemDownloadClickCallback listener) {
        super(listener);
        this.context = context;
        mValues = modules;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_space, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Storing the item on the holder lets the row click listener below read the current item
        // and its expand flag.
        holder.mItem = mValues.get(position);
        holder.tvTitle.setText(holder.mItem.title);
        holder.tvDate.setText(Utils.formatDateTime(holder.mItem.lastModificationDate));
        // The progress views are hidden up front because a recycled holder may still show an
        // earlier item's progress; only cases 14 and 4 turn them back on.
        holder.tvProgress.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.tvProviderName.setVisibility(View.GONE);
        // material type ids
        switch (holder.mItem.materialTypeId) {
            case 14:
                holder.ivImage.setImageResource(R.drawable.ic_video);
                // With no download URL, or no content at all, the video is opened directly. A file
                // that is already on disk is also opened rather than downloaded again.
                Content videoContent = holder.mItem.contentObj();
                String videoUrl = videoContent != null ? videoContent.downloadUrl : null;
                if (videoUrl == null ||
                        videoUrl.isEmpty()) {
                    // open
                    holder.btnDownload.setText(context.getText(R.string.label_open));
                } else {
                    //download
                    if (Utils.isFileExist(videoUrl)) {
                        holder.btnDownload.setText(context.getText(R.string.label_open));
                    } else
                        holder.btnDownload.setText(context.getText(R.string.label_download));
                }
                // Progress is drawn only strictly between 0 and 100. At 37 the text reads "37 %"
                // and the button is hidden; at 0 or 100 the progress is hidden and the button
                // comes back.
                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    // The animated setProgress overload exists only from API 24 (Android N); older
                    // versions set the value without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    else holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                holder.ivImage.setImageResource(R.drawable.ic_file);
                // Set visible explicitly because cases 13, 5 and the default hide this button,
                // case 14's progress branch can hide it too, and the holder may be reused.
                holder.btnDownload.setVisibility(View.VISIBLE);
                // Unlike the video case, no null or empty check is made on the URL before the file
                // check. Missing content gives a null URL, which isFileExist treats as not on disk.
                Content fileContent = holder.mItem.contentObj();
                if (Utils.isFileExist(fileContent != null ? fileContent.downloadUrl : null)) {
                    holder.btnDownload.setText(context.getText(R.string.label_open));
                } else
                    holder.btnDownload.setText(context.getText(R.string.label_download));
                // Same progress handling as case 14.
                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    else holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            // Cases 10, 9, 8, 7, 11 and 2 only set an icon and an open label; progress stays
            // hidden from the reset before the switch.
            case 10:
                holder.ivImage.setImageResource(R.drawable.ic_html);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 9:
                holder.ivImage.setImageResource(R.drawable.ic_scorm);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.ivImage.setImageResource(R.drawable.ic_lti);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                // The provider name is shown only for this type. It is hidden before the switch,
                // so other types never show it.
                if (holder.mItem.ltiTitle == null || holder.mItem.ltiTitle.isEmpty()) {
                    holder.tvProviderName.setVisibility(View.GONE);
                } else {
                    holder.tvProviderName.setVisibility(View.VISIBLE);
                    holder.tvProviderName.setText(holder.mItem.ltiTitle);
                }
                break;
            case 7:
                holder.ivImage.setImageResource(R.drawable.ic_link);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 13:
                holder.ivImage.setImageResource(R.drawable.ic_polls);
                // With the button gone, this row offers no way to open the item; the row click
                // only toggles the description.
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case 5:
                holder.ivImage.setImageResource(R.drawable.ic_discussion);
                holder.btnDownload.setVisibility(View.GONE);
                break;
            case 11:
                holder.ivImage.setImageResource(R.drawable.ic_nafham);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.ivImage.setImageResource(R.drawable.ic_youtube);
                holder.btnDownload.setText(context.getText(R.string.label_open));
                holder.btnDownload.setVisibility(View.VISIBLE);
                break;
            default:
                // Any type id not listed gets the generic icon and no button.
                holder.ivImage.setImageResource(R.drawable.ic_other);
                holder.btnDownload.setVisibility(View.GONE);
                break;
        }

        // The listener captures the bind-time position and looks the item up in mValues at click
        // time; with a null listener the button does nothing.
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener)
                    listener.onListItemClickListener(mValues.get(position));
            }
        });
        // The expandable flag is recomputed on each bind from the description length, so it
        // matches the current text.
        if (holder.mItem.description == null || holder.mItem.description.isEmpty()) {
            holder.mItem.expandable = false;
            holder.tvDesc.setText("");
        } else {
            // Example: a 300-character description is expandable; collapsed, it shows characters 0
            // to 249 followed by the show-more label, and expanded, all 300 followed by show-less.
            // At exactly 250 characters it is not expandable and is shown in full.
            if (holder.mItem.description.length() > MAX_CHARS) {
                holder.mItem.expandable = true;
                if (holder.mItem.expand) {
                    // The label is appended to the text and the whole string is parsed as HTML, so
                    // markup in either is rendered rather than shown literally.
                    String desc = holder.mItem.description + context.getString(R.string.label_show_less);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.tvDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
                    else holder.tvDesc.setText(Html.fromHtml(desc));
                } else {
                    String desc = holder.mItem.description.substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        holder.tvDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
                    else holder.tvDesc.setText(Html.fromHtml(desc));
                }
            } else {
                holder.mItem.expandable = false;
                // Short descriptions are set as plain text, without HTML parsing.
                holder.tvDesc.setText(holder.mItem.description);
            }
        }
        // A click on the row flips the item's expand flag and redraws the description in place,
        // without a rebind; rows that aren't expandable ignore the click.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mItem.expandable) {
                    if (!holder.mItem.expand) {
                        holder.mItem.expand = true;
                        String desc = holder.mItem.description + context.getString(R.string.label_show_less);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            holder.tvDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
                        else holder.tvDesc.setText(Html.fromHtml(desc));
                    } else {
                        holder.mItem.expand = false;
                        String desc = holder.mItem.description.substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            holder.tvDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
                        else holder.tvDesc.setText(Html.fromHtml(desc));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    void onDownloadProgressChild(int position, int progress) {
        // Only the model changes here; the new value appears in the row once that row is bound
        // again.
        mValues.get(position).downloadProgress = progress;
    }

    /**
     * Row holder whose title, provider, description, icon, button and date views are bound by
     * ButterKnife from the row layout; the progress text and bar come from DownloadViewHolder.
     */
    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewLtiTitle)
        TextView tvProviderName;
        @BindView(R.id.textViewDesc)
        TextView tvDesc;
        @BindView(R.id.imageView1)
        ImageView ivImage;
        @BindView(R.id.textViewDownload)
        TextView btnDownload;
        @BindView(R.id.textViewDate)
        TextView tvDate;

        final View mView;
        /**
         * Set on each bind; null until the first bind.
         */
        SpaceMaterial mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        View getViewDownload() {
            return btnDownload;
        }
    }
}
