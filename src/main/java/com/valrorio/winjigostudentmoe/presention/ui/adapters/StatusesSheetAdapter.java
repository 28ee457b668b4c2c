/*
 * Shows a list of attendance statuses as rows of a label and a tinted image, and tracks one
 * selected status. Binding tints each row's image with that status's color, with the alpha chosen
 * by whether the row is the selected one. A row tap stores that status as selected, redraws every
 * row so the highlight moves, then passes the status to the listener. Code outside the adapter can
 * also read or preset the selection through the getter and setter.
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
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceStatus;
import com.valrorio.winjigostudentmoe.utils.ColorPalette;

import java.util.List;

public class StatusesSheetAdapter extends RecyclerView.Adapter<StatusesSheetAdapter.ViewHolder> {

    private List<AttendanceStatus> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    /**
     * Matched to rows by id, not by reference, so a preset status from another instance still
     * highlights the matching row; null means no row is highlighted.
     */
    private AttendanceStatus selectedStatus;


    public StatusesSheetAdapter(Context context, List<AttendanceStatus> items, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    public AttendanceStatus getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(AttendanceStatus selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.textView.setText(holder.mItem.getDisplayName());
        // Selected status is drawn fully opaque, the rest faded
        holder.ivStatus.setColorFilter(ColorPalette.adjustAlpha(
                ColorPalette.getColor(context, holder.mItem.getColorId()),
                selectedStatus != null && selectedStatus.getId()
                        .equals(holder.mItem.getId()) ? 1f : .2f));


        // When no listener was given, a tap is ignored entirely and the selection does not change
        // either.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    selectedStatus = holder.mItem;
                    // Redraws all rows because the row that was selected before must fade and its
                    // position is not tracked.
                    notifyDataSetChanged();
                    mListener.onListItemClickListener(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        @BindView(R.id.textViewStatus)
        TextView textView;

        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;

        AttendanceStatus mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, itemView);
        }

    }
}
