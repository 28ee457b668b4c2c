/*
 * Binds notification items to rows. Each row shows its seen or unseen styling, a relative time and
 * either the first issuer's picture or an icon. Every visual property is set again on each bind,
 * because recycled rows keep their old state. Taps go to NotificationRouter, which chooses the
 * destination from the item.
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

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigostudentmoe.utils.NotificationRouter;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.glide.GlideHeader;

import java.util.ArrayList;

/**
 * Lists notifications: message, relative time, and the issuer's picture or else an icon chosen by
 * IconKey. Unseen rows have the unseen background and bold text. A tap opens the linked screen.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<NotificationItem> items;

    public NotificationsAdapter(Context context, ArrayList<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NotificationItem item = items.get(position);

        // The seen look is the default and unseen items override it. Both values are always
        // applied, so a recycled unseen row does not stay bold.
        int background = R.color.white;
        int textStyle = R.style.TextRegular_Small_GreyLight;
        if (!item.isIsSeen()) {
            background = R.color.notifications_unseen;
            textStyle = R.style.TextBold_Small_GreyDark;
        }
        holder.containerView.setBackgroundColor(ContextCompat.getColor(context, background));
        // Before API 23 only the deprecated overload taking a Context exists; from API 23 the
        // single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            holder.tvMessage.setTextAppearance(context, textStyle);
        } else {
            holder.tvMessage.setTextAppearance(textStyle);
        }

        holder.tvMessage.setText(item.getMessage());
        // A missing or empty creation date clears the time. Otherwise the row would keep the text
        // of a recycled row.
        if (item.getCreationDate() != null && !item.getCreationDate().isEmpty()) {
            holder.tvTime.setText(Utils.getTimeDifference(context, item.getCreationDate()));
        } else {
            holder.tvTime.setText("");
        }

        // Only the first issuer's picture is used. The list must be non-null and non-empty, and
        // its first URL non-null and non-empty.
        if (item.getIssuersProfilePicturesUrls() != null && !item.getIssuersProfilePicturesUrls().isEmpty()
                && item.getIssuersProfilePicturesUrls().get(0) != null && !item.getIssuersProfilePicturesUrls().get(0).isEmpty()) {
            // The stored URL is partial. The base address is added and request headers attached
            // before Glide fetches it, and the image is cropped to a circle.
            Glide.with(context)
                    .load(GlideHeader.getGlideUrlWithHeaders(Utils.addBaseAuthUrlToPartialUrl(item.getIssuersProfilePicturesUrls().get(0))))
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .circleCrop()
                    .into(holder.imageView);
        } else {
            // Any pending picture load from a recycled row is cancelled first, so it cannot cover
            // the icon when it finishes.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(getIcon(item.getIconKey()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationRouter.navigate(item, context);
            }
        });
    }

    /**
     * The same keys the push messages carry; unknown or missing keys get the default icon.
     */
    private int getIcon(String iconKey) {
        if (iconKey == null)
            return R.drawable.ic_default_newsfeed;
        // The keys are matched case-sensitively. Several keys share an icon; for example, "Spaces"
        // and "Comment" both get the community icon.
        switch (iconKey) {
            case "MyCourses":
            case "Session":
            case "Material":
                return R.drawable.ic_not_courses;
            case "Community":
            case "Spaces":
            case "Post":
            case "Comment":
                return R.drawable.ic_not_community;
            case "Activities":
                return R.drawable.ic_not_activities;
            case "Awards":
                return R.drawable.ic_not_awards;
            case "Event":
                return R.drawable.ic_not_event;
            default:
                return R.drawable.ic_default_newsfeed;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerView;
        TextView tvMessage;
        TextView tvTime;
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            containerView = view.findViewById(R.id.relativeLayoutNotifications);
            tvMessage = view.findViewById(R.id.textViewNotificationMsg);
            tvTime = view.findViewById(R.id.textViewNotificationTime);
            imageView = view.findViewById(R.id.imageViewNotification);
        }
    }
}
