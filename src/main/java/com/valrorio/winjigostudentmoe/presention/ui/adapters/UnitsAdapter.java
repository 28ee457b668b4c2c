/*
 * Shows course units as cards, each with a title, a lesson count and a download icon, and marks
 * one card as selected. Binding reads the unit at the row position, highlights the card whose
 * position equals selectedItem, and switches the icon between download and redownload by whether
 * the unit is downloaded. Tapping the icon hands that unit to the download callback.
 * setSelectedItem moves the highlight and redraws every card.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadUnitSessionCallback;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;

import java.util.List;

public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.ViewHolder> {
    private static final String TAG = UnitsAdapter.class.getSimpleName();

    private List<UnitSessions> mValues;
    private Context context;
    /**
     * Defaults to 0, so the first card is highlighted until setSelectedItem is called; a value
     * outside the list highlights none.
     */
    private int selectedItem;

    OnDownloadUnitSessionCallback onDownloadUnitSessionCallback;

    public UnitsAdapter(Context context, List<UnitSessions> items,  OnDownloadUnitSessionCallback onDownloadUnitSessionCallback) {
        this.context = context;
        mValues = items;
        this.onDownloadUnitSessionCallback = onDownloadUnitSessionCallback;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unit, parent, false);
        // Each card takes 80% of the list width
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is taken from the parent at creation time, so a list 1000 px wide gives 800 px
        // cards, and recycled views keep the width they were created with.
        params.width = (int) (parent.getWidth() * 0.8);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(mValues.get(position).unitTitle);
        // A null session list and an empty one both show a count of 0.
        if(mValues.get(position).sessions != null &&mValues.get(position).sessions.size()>0) {
            holder.tvLessons.setText(context.getString(R.string.label_lessons_count, mValues.get(position).sessions.size()));
        }
        else
            holder.tvLessons.setText(context.getString(R.string.label_lessons_count, 0));

        // The else branch clears the foreground so a recycled card does not stay highlighted.
        if (position == selectedItem)
            holder.cardView.setForeground(ContextCompat.getDrawable(context, R.drawable.rounded_selected_primary));
        else
            holder.cardView.setForeground(null
            );
        if (mValues.get(position).isDownloaded()) {
            holder.downLoadImageView.setImageResource(R.drawable.ic_redownload);
        } else
            holder.downLoadImageView.setImageResource(R.drawable.ic_download);


        // The listener is replaced on each bind, so a tap reports the unit at the position this
        // row was last bound to.
        holder.downLoadImageView.setOnClickListener(v -> {
            onDownloadUnitSessionCallback.onDownloadUnitSessionListener(mValues.get(position));
        });
        // The icon is hidden unless the current user has offline mode enabled, and this is checked
        // again on every bind.
        holder.downLoadImageView.setVisibility(Member.getUserInfo().isOfflineModeEnabled ?View.VISIBLE:View.GONE);
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        // All rows are redrawn because the previously selected position is not stored.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        @BindView(R.id.textViewName)
        TextView tvName;

        @BindView(R.id.textViewLessons)
        TextView tvLessons;

        @BindView(R.id.linearLayoutUnit)
        CardView cardView;
        @BindView(R.id.ic_download)
        ImageView downLoadImageView;


        ViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            ButterKnife.bind(this, mView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvLessons.getText() + "'";
        }
    }
}
