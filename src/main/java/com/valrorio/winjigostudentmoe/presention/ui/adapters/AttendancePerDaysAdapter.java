/*
 * Shows one row per day of attendance: the weekday name in the device's default locale, the
 * formatted date, and a status label on a badge tinted from the day's color id. The adapter keeps
 * the given list and context, and each bind reads the item at the bound position.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDay;
import com.valrorio.winjigostudentmoe.utils.UIUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class AttendancePerDaysAdapter extends RecyclerView.Adapter<AttendancePerDaysAdapter.ViewHolder> {

    /**
     * Held by reference; changes to it show only after the caller notifies the adapter.
     */
    private final List<AttendancePerDay> attendances;
    private Context context;

    public AttendancePerDaysAdapter(Context context, List<AttendancePerDay> attendances) {
        this.context = context;
        this.attendances = attendances;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance_per_days, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = attendances.get(position);
        // This is a color resource id from UIUtils; it is resolved to a color value when the badge
        // is built below.
        int color = UIUtils.getAttendanceColor(holder.item.colorId);
        holder.status.setText(String.valueOf(holder.item.displayName));
        // The weekday name and the date are both derived from the same day field.
        holder.dayName.setText(Utils.getDayName(context, holder.item.day, Locale.getDefault()));
        holder.date.setText(Utils.formatDate(holder.item.day));
        holder.status.setBackground(getStatusDrawable(ContextCompat.getColor(context, color)));
    }

    /**
     * Same tinting as in the other attendance list: SRC_ATOP colors only the pixels the shape
     * draws.
     */
    private Drawable getStatusDrawable(int color) {
        Drawable drawable = context.getResources()
                .getDrawable(R.drawable.shape_attendance_status);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        return drawable;
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    /**
     * {@link RecyclerView.ViewHolder} for item in the {@link AttendancePerDaysAdapter}.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_name)
        TextView dayName;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.status)
        TextView status;
        public final View view;
        AttendancePerDay item;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
