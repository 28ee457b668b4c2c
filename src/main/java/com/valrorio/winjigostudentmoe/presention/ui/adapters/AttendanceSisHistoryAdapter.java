/*
 * Lists attendance history entries, each showing the formatted day, a period label built from the
 * lecture id, the status text, a status background tinted by color id, and an excuse icon whose
 * visibility the entry supplies. Tapping a row hands that entry to the click listener, if one was
 * given.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigostudentmoe.utils.ColorPalette;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class AttendanceSisHistoryAdapter extends RecyclerView.Adapter<AttendanceSisHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<AttendanceInformation> attendances;
    private ListItemClickCallback listener;

    public AttendanceSisHistoryAdapter(Context mContext, List<AttendanceInformation> list, ListItemClickCallback listener) {
        this.attendances = list;
        this.listener = listener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and the list is never read.
        return attendances == null ? 0 :attendances.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        holder.tvName.setText(Utils.formatServerDateTo_dMMMyyyy(attendances.get(pos).day, true));
        // The period label is a localized format string filled with lectureId using the default
        // locale.
        holder.tvPeriodName.setText(String.format(Locale.getDefault(), mContext.getString(R.string.attendance_period),attendances.get(pos).lectureId));
        holder.tvStatus.setText(String.valueOf(attendances.get(pos).attendanceStatus));
        holder.ivStatus.setColorFilter(ColorPalette.getColor(mContext, attendances.get(pos).colorId));
        // The entry supplies the visibility value, which is passed straight to the icon.
        holder.ivExcuse.setVisibility(attendances.get(pos).getExcuseNoteVisibility());
        // The list is read at click time using the pos captured at bind time; each rebind replaces
        // this listener with one holding the new position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onListItemClickListener(attendances.get(pos));
            }
        });
    }

    @Override
    public AttendanceSisHistoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_record_sis, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;
        @BindView(R.id.imageViewExcuse)
        ImageView ivExcuse;
        @BindView(R.id.textViewName)
        public TextView tvName;
        @BindView(R.id.textViewGrade)
        public TextView tvPeriodName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
