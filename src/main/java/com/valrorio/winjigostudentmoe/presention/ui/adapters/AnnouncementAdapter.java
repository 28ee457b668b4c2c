/*
 * Lists announcements as rows showing title, author, creation time and an attachment or default
 * icon, with unseen items in bold on a transparent background. Tapping a row passes its item to
 * the ListItemClickCallback and then marks it seen in the list. Every bind sets each view from the
 * item, writing empty text for missing fields, so recycled rows show no leftovers.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AnnouncementItem> items;
    private ListItemClickCallback listener;

    public AnnouncementAdapter(Context context, ArrayList<AnnouncementItem> items,
                               ListItemClickCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_announcement, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AnnouncementItem announcementItem = items.get(position);

        // Seen items get a white background and regular grey text. Unseen ones switch to a
        // transparent background and bold dark text below.
        int background = R.color.white;
        int textStyle = R.style.TextRegular_Small_GreyLight;

        if (!announcementItem.getIsSeenBefore()) {
            background = R.color.transparent;
            textStyle = R.style.TextBold_Small_GreyDark;
        }

        holder.containerView.setBackgroundColor(ContextCompat.getColor(context, background));
        // setTextAppearance(int) needs API 23 (M), so older devices use the deprecated form that
        // takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            holder.tvMessage.setTextAppearance(context, textStyle);
        } else {
            holder.tvMessage.setTextAppearance(textStyle);
        }

        // Null title, owner or date clear the text, so a recycled row never shows the previous
        // item's values.
        if (announcementItem.getTitle() != null) {
            holder.tvMessage.setText(announcementItem.getTitle());
        } else {
            holder.tvMessage.setText("");
        }

        if (announcementItem.getCreatedByUser() != null) {
            holder.ownerTextView.setText(announcementItem.getCreatedByUser());
        } else {
            holder.ownerTextView.setText("");
        }

        // A non-empty creation date is shown through Utils.getTimeDifference; a null or empty date
        // clears the text.
        if ((announcementItem.getCreationDate() != null) && !(announcementItem.getCreationDate().isEmpty())) {
            holder.tvTime.setText(Utils.getTimeDifference(context, announcementItem.getCreationDate()));
        } else {
            holder.tvTime.setText("");
        }

        // Items with at least one file in getFilteredFilesBySIS get the attachment icon on the
        // primary circle. The rest get the default feed icon on a light grey circle.
        if (announcementItem.getFilteredFilesBySIS() != null && !announcementItem.getFilteredFilesBySIS().isEmpty()) {
            holder.imageView.setImageResource(R.drawable.ic_attachement_white);
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.primary_circle));
        } else {
            holder.imageView.setImageResource(R.drawable.ic_default_newsfeed);
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.light_gray_circle));
        }

        // The listener receives the item captured at bind time, and then the item at the current
        // adapter position is marked seen. No change is notified here, so the row keeps its unseen
        // look until it is bound again. NO_POSITION, e.g. for a row being removed, skips the
        // marking.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onListItemClickListener(announcementItem);
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    items.get(adapterPosition).setIsSeenBefore(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relativeLayoutNotifications)
        RelativeLayout containerView;

        @BindView(R.id.textViewNotificationMsg)
        TextView tvMessage;

        @BindView(R.id.textViewNotificationTime)
        TextView tvTime;

        @BindView(R.id.imageViewNotification)
        ImageView imageView;

        @BindView(R.id.ownerTextView)
        TextView ownerTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Adds the shown time text to the default description, e.g. for logging.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + tvTime.getText() + "'";
        }
    }
}
