/*
 * Lists events in two fixed sections, today's events and then future events, through the sectioned
 * RecyclerView adapter. It supplies the per-section counts, binds section titles into headers, and
 * binds each event row by section and by position within that section. An empty or null list still
 * yields one row that shows a no-events message and hides the event card. Event rows fill the day,
 * month, title, location and date-time from an EventObject; footers show nothing.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventObject;
import com.valrorio.winjigostudentmoe.domain.models.spaces.FutureEvents;
import com.valrorio.winjigostudentmoe.domain.models.spaces.TodaysEvents;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;

public class SectionEventsAdapter extends SectionedRecyclerViewAdapter<SectionEventsAdapter.ViewHolder> {

    private List<FutureEvents> futureEvents;
    private List<TodaysEvents> todaysEvents;
    private Context mContext;

    public SectionEventsAdapter(Context mContext, List<TodaysEvents> todayEvents, List<FutureEvents> futureEvents) {
        this.todaysEvents = todayEvents;
        this.futureEvents = futureEvents;
        this.mContext = mContext;
    }

    @Override
    public int getSectionCount() {
        // Section 0 is today's events and section 1 is future events, and every switch below
        // relies on this numbering.
        return 2;
    }

    // An empty section still shows one row holding the "no events" message.
    @Override
    public int getItemCount(int section) {
        switch (section) {
            case 0:
                if (todaysEvents != null && todaysEvents.size() > 0) {
                    return todaysEvents.size();
                }
                return 1;
            case 1:
                if (futureEvents != null && futureEvents.size() > 0) {
                    return futureEvents.size();
                }
                return 1;
            default:
                return 0;
        }

    }

    @Override
    public void onBindHeaderViewHolder(final ViewHolder holder, final int section, boolean expanded) {
        // Sets only the section title, so the header layout must contain textViewSection or
        // setText meets a null field.
        switch (section) {
            case 0:
                holder.tvSectionTitle.setText(mContext.getString(R.string.label_today_events));
                break;
            case 1:
                holder.tvSectionTitle.setText(mContext.getString(R.string.label_future_events));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindFooterViewHolder(final ViewHolder holder, final int section) {

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int section, final int relativePosition, final int absolutePosition) {
        EventObject eventObject = null;
        switch (section) {
            case 0:
                // Matches the single placeholder row that getItemCount gives an empty section.
                // Returning early leaves the hidden card's event fields untouched.
                if (todaysEvents == null || todaysEvents.size() == 0) {
                    holder.tvEmptyEvents.setText(mContext.getString(R.string.msg_no_today_events));
                    holder.tvEmptyEvents.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.GONE);
                    return;
                } else {
                    // Visibility is set both ways on every bind because a recycled holder may last
                    // have shown the empty message.
                    holder.tvEmptyEvents.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                    eventObject = todaysEvents.get(relativePosition);
                }
                break;
            case 1:
                if (futureEvents == null || futureEvents.size() == 0) {
                    holder.tvEmptyEvents.setText(mContext.getString(R.string.msg_no_future_events));
                    holder.tvEmptyEvents.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.GONE);
                    return;
                } else {
                    holder.tvEmptyEvents.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                    eventObject = futureEvents.get(relativePosition);
                }
                break;
            default:
                break;
        }


        // eventObject stays null only for a section other than 0 or 1 or for a null list entry.
        // Such a row gets a white background; any other row is transparent.
        if (eventObject == null) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            String date = Utils.formatDateString(eventObject.getStartDate());
            // The formatted start date must split on spaces into at least two parts. The first
            // goes to the day label and the second to the month label, and fewer parts would throw
            // on separated[1].
            String[] separated = date.split(" ");

            holder.tvDateLabel.setText(separated[0]);
            holder.tvDateMonthNameLabel.setText(separated[1]);
            holder.tvTitle.setText(eventObject.getTitle());
            // Shows label_in followed by the location, and hides the view when the location is
            // null so a recycled row does not keep an earlier event's location.
            if (eventObject.getLocation() != null) {
                holder.tvLocation.setText(mContext.getString(R.string.label_in) + eventObject.getLocation());
                holder.tvLocation.setVisibility(View.VISIBLE);
            } else
                holder.tvLocation.setVisibility(View.GONE);

            holder.tvDate.setText(Utils.formatDateTime(eventObject.getStartDate()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // VIEW_TYPE_HEADER comes from SectionedRecyclerViewAdapter. Every other type, footers
        // included, gets item_event.
        if (viewType == VIEW_TYPE_HEADER) {
            layout = R.layout.header_layout;
        } else {
            layout = R.layout.item_event;
        }


        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);


        return new ViewHolder(v);
    }

    /**
     * Holder shared by header and event rows. Every view field is nullable because each is bound
     * optionally, and a layout lacking its id leaves it null. mView keeps the inflated view that
     * ButterKnife binds from.
     */
    public static class ViewHolder extends SectionedViewHolder {

        final View mView;
        @Nullable
        @BindView(R.id.textViewSection)
        TextView tvSectionTitle;

        @Nullable
        @BindView(R.id.card_view)
        CardView cardView;

        @Nullable
        @BindView(R.id.textViewTitle)
        TextView tvTitle;

        @Nullable
        @BindView(R.id.textViewLocation)
        TextView tvLocation;

        @Nullable
        @BindView(R.id.textViewtDate)
        TextView tvDate;

        @Nullable
        @BindView(R.id.textViewDate)
        TextView tvDateLabel;

        @Nullable
        @BindView(R.id.textViewDateMonthName)
        TextView tvDateMonthNameLabel;


        @Nullable
        @BindView(R.id.textViewEmptyEvents)
        TextView tvEmptyEvents;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            ButterKnife.bind(this, mView);
        }
    }
}
