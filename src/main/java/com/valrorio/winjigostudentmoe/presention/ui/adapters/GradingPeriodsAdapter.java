/*
 * Lists grading periods and marks the one whose id equals the selected id given at construction
 * with a different text colour and backgrounds. A tap reports the period currently bound to that
 * row through the callback. Each row shows only the period title, because the holder hides its
 * type, date and time views when it is created.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;

import java.util.List;

public class GradingPeriodsAdapter extends RecyclerView.Adapter<GradingPeriodsAdapter.ViewHolder> {

    /**
     * Held as given; the item count and the bound rows are read from this list directly.
     */
    private final List<GradingPeriod> periods;
    private final ListItemClickCallback callback;
    private Context context;
    /**
     * Compared with each period's id on bind; it is set only in the constructor.
     */
    private String selectedPeriodId;

    public GradingPeriodsAdapter(Context context, List<GradingPeriod> periods, String selectedPeriodId, ListItemClickCallback callback) {
        this.periods = periods;
        this.selectedPeriodId = selectedPeriodId;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_period, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GradingPeriod period = periods.get(position);
        // Storing the period on the holder lets onClick report whichever period the recycled row
        // shows now.
        holder.period = period;
        holder.name.setText(period.getTitle());
        // Both branches set the name colour, the type background and the row background, so a
        // recycled row never keeps a previous row's highlight.
        if (period.getId().equals(this.selectedPeriodId)) {
            holder.name.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grade_period_type_bg, null));
            holder.type.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_grade_period_type_selected, null));
            holder.view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.border_grade_period_item_selected, null));
        } else {
            holder.name.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            holder.type.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_grade_period_type, null));
            holder.view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.border_grade_period_item, null));
        }
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }


    /**
     * Holds the bound views and the period for one row, and acts as the row's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.date)
        TextView date;

        public GradingPeriod period;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.type)
        TextView type;

        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The type, date and time views are hidden once when the holder is created, and
            // binding never shows them again. The type view still gets a background on each bind.
            type.setVisibility(View.GONE);
            date.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            this.view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // A null callback turns taps into no-ops.
            if (callback != null) {
                callback.onListItemClickListener(this.period);
            }
        }
    }
}
