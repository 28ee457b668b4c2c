/*
 * Shows a list of answer options that the user reorders by dragging, followed by one extra row at
 * the end that holds a hint toggle. The item count is the option count plus one, and
 * getItemViewType marks the position equal to the option count as the hint row. onCreateViewHolder
 * inflates the matching layout for that type, and onBindViewHolder fills either the hint views or
 * the option title. Drag moves reach onItemMove, which swaps options in the shared RealmList in
 * place, marks every option selected, and reports the change through OrderChanged before notifying
 * the RecyclerView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperAdapter;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperViewHolder;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OrderChanged;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;

import io.realm.RealmList;

import java.util.Collections;

/**
 * {@link RecyclerView.Adapter} that can display a {@link com.valrorio.winjigostudentmoe.domain.models.assessments.Option}
 */
public class AnswersOrderingAdapter extends RecyclerView.Adapter<AnswersOrderingAdapter.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_HINT = 3;
    /**
     * Swapped in place by onItemMove, so whoever passed this RealmList sees the new order
     * directly.
     */
    private final RealmList<Option> mValues;
    private OrderChanged orderChanged;
    private String questionTitle;
    private boolean isShowHint;
    private String hint;
    /**
     * Remembers whether the hint text is shown, starting hidden, so a rebound or recycled hint row
     * comes back in the state the user last chose.
     */
    private int hintVisibility = View.GONE;
    private HintClickCallback hintCallback;

    public AnswersOrderingAdapter(String questionTitle, RealmList<Option> options,
                                  boolean isShowHint,
                                  String hint,
                                  OrderChanged orderChanged, HintClickCallback hintCallback) {
        this.questionTitle = questionTitle;
        mValues = options;
        this.isShowHint = isShowHint;
        this.hint = hint;
        this.orderChanged = orderChanged;
        this.hintCallback = hintCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two codes, so one of the branches below inflates the
        // view.
        View view = null;
        if (viewType == TYPE_NORMAL) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order, parent, false);
        } else if (viewType == TYPE_HINT) {
            view = LayoutInflater.from(parent.getContext())
                     .inflate(R.layout.item_hint, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 options, positions 0 to 2 are option rows and position 3 is the hint row.
        if (position == mValues.size()) {
            return TYPE_HINT;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HINT) {
            holder.tvHint.setText(hint);
            holder.tvHint.setVisibility(hintVisibility);
            // The button names the action the next tap performs: the hide label while the hint is
            // visible, the show label otherwise.
            holder.tvHintButton.setText((hintVisibility == View.VISIBLE) ? R.string.label_hide_hint : R.string.label_show_hint);
            // isShowHint controls only the button; the hint text's own visibility comes from
            // hintVisibility.
            holder.tvHintButton.setVisibility(isShowHint ? View.VISIBLE : View.GONE);
            holder.tvHintButton.setOnClickListener(view1 -> {
                // The label is chosen from the visibility before the toggle on the next line, so a
                // visible hint gets the show label as it is about to be hidden; setting the text
                // after the toggle would invert it.
                holder.tvHintButton.setText((holder.tvHint.getVisibility() == View.VISIBLE) ? R.string.label_show_hint : R.string.label_hide_hint);
                holder.tvHint.setVisibility(((holder.tvHint.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE));
                // Stores the new state so later binds keep it, then tells the callback whether the
                // hint is now visible.
                hintVisibility = holder.tvHint.getVisibility();
                hintCallback.onHintClickListener((holder.tvHint.getVisibility() == View.VISIBLE));
            });
        } else {
            // Reads the option at the holder's current adapter position rather than at the
            // position argument.
            holder.mItem = mValues.get(holder.getAdapterPosition());
            holder.tvTitle.setText(holder.mItem.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the hint row, so an empty option list still shows one row.
        return mValues.size() + 1;
    }

    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both the source and the target must be option rows, never the hint row, so the hint
        // row is never swapped into the list.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= mValues.size() || toPosition >= mValues.size())
            return false;

        Collections.swap(mValues, fromPosition, toPosition);

        // After the first move every option is selected; later moves see the first option's flag
        // already set and skip the loop.
        if (!mValues.get(0).isSelected()) {
            for (Option o : mValues) {
                o.setSelected(true);
            }
        }

        // The listener runs after the swap, so it reads the new order; notifyItemMoved then moves
        // the row on screen.
        orderChanged.orderChanged();
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * A dismiss only logs the position; no option is removed and the list is unchanged.
     */
    public void onItemDismiss(int position) {
        Log.i("AnswersOrderingAdapter", "" + position);
    }

    /**
     * {@link RecyclerView.ViewHolder} for item in the {@link AnswersOrderingAdapter}.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.textview_title)
        TextView tvTitle;
        @BindView(R.id.card_view)
        CardView cardView;
        /**
         * Present only in the hint layout, so on option rows these stay null and are never read.
         */
        @Nullable
        @BindView(R.id.textViewHint)
        TextView tvHint;
        @Nullable
        @BindView(R.id.textViewHintButton)
        TextView tvHintButton;
        public final View mView;
        Option mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }

        @Override
        public void onItemSelected(int position) {
            // Negative positions, such as RecyclerView.NO_POSITION, leave the background
            // unchanged.
            if (position < 0) return;
            // Gray marks the row selected for a move; onItemClear sets it back to white
            // afterwards.
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext()
                    .getResources(), R.color.gray, null));

        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext()
                    .getResources(), R.color.white, null));
        }
    }
}
