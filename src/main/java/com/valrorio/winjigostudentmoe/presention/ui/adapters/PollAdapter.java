/*
 * Shows poll choices in one of two modes set by viewResults. In voting mode, the selected choice's
 * card is tinted, the result views are hidden, and taps on the choice text go to the callback. In
 * results mode, every card is white, each row shows a progress bar and a padded percentage, and
 * taps do nothing.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.Poll.PollChoice;

import java.util.List;
import java.util.Locale;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.ViewHolder> {

    private final List<PollChoice> mValues;
    /**
     * Public and read both at bind time and at tap time. After changing it, the rows must be bound
     * again for colours and result views to follow, while taps see the new value at once.
     */
    public boolean viewResults;
    private int selectedColor;
    private int whiteColor;
    private ListItemClickCallback listItemClickCallback;

    public PollAdapter(Context context, List<PollChoice> items, boolean viewResults, ListItemClickCallback listItemClickCallback) {
        this.listItemClickCallback = listItemClickCallback;
        mValues = items;
        this.viewResults = viewResults;

        // Both colours are resolved once here rather than on each bind.
        selectedColor = ContextCompat.getColor(context, R.color.take_once);
        whiteColor = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poll, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PollChoice item = mValues.get(position);

        holder.textView.setText(item.body);
        // The selected colour applies only in voting mode; results mode always uses white.
        holder.cardView.setCardBackgroundColor(item.isSelected
                && viewResults == false ?
                selectedColor : whiteColor);

        if (viewResults) {
            // A null percentage counts as 0, and other values round to the nearest whole number,
            // so 66.6 becomes 67.
            int percentage = item.chosenByPercentage != null ? Math.round(item.chosenByPercentage) : 0;
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.textViewRatio.setVisibility(View.VISIBLE);
            // Animated progress is only available from API 24 (N); older devices set the value
            // without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.progressBar.setProgress(percentage, true);
            } else {
                holder.progressBar.setProgress(percentage);
            }

            // The percentage is padded to three characters, so 7 shows as "  7%" and 100 as
            // "100%", which keeps the column aligned.
            String ratio = String.format(Locale.getDefault(), "%3d", percentage) + "%";
            holder.textViewRatio.setText(ratio);
        } else {
            // The ratio text is INVISIBLE and keeps its space, while the progress bar is GONE and
            // takes no space.
            holder.textViewRatio.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        // The listener sits on the choice text only, not on the whole card, and it checks
        // viewResults when the tap happens.
        holder.textView.setOnClickListener(view -> {
            if (viewResults == false) {
                listItemClickCallback.onListItemClickListener(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mValues != null ? mValues.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frameLayout5)
        MaterialCardView cardView;
        @BindView(R.id.text_view_ratio)
        TextView textViewRatio;

        @BindView(R.id.textView)
        TextView textView;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
