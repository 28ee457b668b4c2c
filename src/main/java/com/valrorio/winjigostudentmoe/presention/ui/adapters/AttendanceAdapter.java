/*
 * Lists attendance records for sessions, one row each, with the status on a colored badge, the
 * session title, the date, the start time and, when the session has a duration, an end time. Each
 * bind maps the record's color id through UIUtils, resolves it to a color with the stored context,
 * and tints a newly loaded badge drawable with it.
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
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.StudentSessionAttendance;
import com.valrorio.winjigostudentmoe.utils.UIUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to it show only after the caller notifies the
     * adapter.
     */
    private final ArrayList<StudentSessionAttendance> mValues;
    private Context context;

    public AttendanceAdapter(Context context, ArrayList<StudentSessionAttendance> attendances) {
        this.context = context;
        mValues = attendances;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // colorId is first mapped to a color resource id; ContextCompat then turns that into the
        // color value.
        int color = UIUtils.getAttendanceColor(holder.mItem.studentAttendance.colorId);
        holder.tvStatus.setBackground(getStatusDrawable(ContextCompat.getColor(context, color)));
        holder.tvStatus.setText(String.valueOf(holder.mItem.studentAttendance.status));
        holder.textViewDate.setText(Utils.formatDate(holder.mItem.studentSession.date));
        holder.textViewSessionTitle.setText(holder.mItem.studentSession.title);
        // The start time and the end time are both derived from this one date string.
        String date = holder.mItem.studentSession.date;
        holder.startTimeTextView.setText(Utils.formatTime(date));
        // A zero duration hides the end time; the else branch is needed because a recycled row may
        // still show the end time of an earlier item.
        if (holder.mItem.studentSession.duration != 0) {
            holder.endTimeTextView.setText(Utils.appendMins(date, holder.mItem.studentSession.duration));
            holder.endTimeTextView.setVisibility(View.VISIBLE);
        }
        else holder.endTimeTextView.setVisibility(View.GONE);
    }

    /**
     * Loads the badge shape and tints it with SRC_ATOP, which paints the color only where the
     * shape has pixels and so keeps its outline.
     */
    private Drawable getStatusDrawable(int color) {
        Drawable drawable = context.getResources()
                .getDrawable(R.drawable.shape_attendance_status);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        return drawable;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * {@link RecyclerView.ViewHolder} for item in the {@link AttendanceAdapter}.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSession)
        TextView textViewSessionTitle;
        @BindView(R.id.startTime)
        TextView startTimeTextView;
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.endTime)
        TextView endTimeTextView;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        public final View mView;
        StudentSessionAttendance mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
