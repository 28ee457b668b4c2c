/*
 * Lists matching-question options as tappable rows, each showing the option title and the
 * one-based index selected for it, followed by a single hint row at the end. As in the fill
 * adapter, getItemCount adds one row, getItemViewType marks the last position as the hint, and the
 * hint's shown or hidden state is kept in hintVisibility across rebinds. Tapping an option row
 * only reports its position to mListener. This adapter never changes the selection itself, so the
 * number shown changes only when the option changes and the row is rebound.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;

import io.realm.RealmList;

import java.util.Locale;

public class AnswersMatchingAdapter extends RecyclerView.Adapter<AnswersMatchingAdapter.ViewHolder> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_HINT = 3;
    /**
     * May be null, in which case row taps are ignored.
     */
    private final ListItemClickCallback mListener;
    private int hintVisibility = View.GONE;
    private HintClickCallback hintCallback;
    private RealmList<Option> bodyOptions;
    private boolean isShowHint;
    private String hint;

    public AnswersMatchingAdapter(RealmList<Option> matches, boolean isShowHint, String hint, ListItemClickCallback listener, HintClickCallback hintClickCallback) {
        this.bodyOptions = matches;
        this.isShowHint = isShowHint;
        this.hint = hint;
        mListener = listener;
        this.hintCallback = hintClickCallback;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matching, parent, false);
                break;
            case TYPE_HINT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hint, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 options, positions 0 to 3 are matching rows and position 4 is the hint.
        if (position == bodyOptions.size())
            return TYPE_HINT;
        else
            return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HINT:
                holder.tvHint.setText(hint);
                holder.tvHint.setVisibility(hintVisibility);
                // The button text follows hintVisibility on every bind.
                holder.tvHintButton.setText(hintVisibility == View.VISIBLE ? R.string.label_hide_hint : R.string.label_show_hint);
                // Hides only the toggle button. tvHint still follows hintVisibility.
                holder.tvHintButton.setVisibility(isShowHint ? View.VISIBLE : View.GONE);
                holder.tvHintButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is computed from the visibility before the flip. A hidden hint
                        // makes the label "hide", and then the hint is shown.
                        holder.tvHintButton.setText(holder.tvHint.getVisibility() == View.VISIBLE ? R.string.label_show_hint : R.string.label_hide_hint);
                        holder.tvHint.setVisibility(holder.tvHint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        hintVisibility = holder.tvHint.getVisibility();
                        hintCallback.onHintClickListener(holder.tvHint.getVisibility() == View.VISIBLE ? true : false);
                    }
                });
                break;
            default:
                holder.mItem = bodyOptions.get(holder.getAdapterPosition());
                holder.tvTitle.setText(holder.mItem.getTitle());
                // The stored index is zero-based: an index of 0 shows "1", and -1 shows "0".
                // Digits follow the device's default locale.
                holder.tvTitle2.setText(String.format(Locale.getDefault(), "%d", holder.mItem.getIndexSelected() + 1));

                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != mListener) {
                            // The position is read when the tap happens, not captured at bind
                            // time, so the reported position stays current if rows have moved
                            // since.
                            mListener.onListItemClickListener(holder.getAdapterPosition());
                        }
                    }
                });
                break;
        }


    }

    @Override
    public int getItemCount() {
        // One more than the option count, for the trailing hint row.
        return bodyOptions.size() + 1;
    }

    /**
     * Serves both the matching and hint layouts. Views absent from the inflated layout stay null,
     * and toString relies on tvTitle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.textview_title)
        TextView tvTitle;
        @BindView(R.id.textview_title2)
        TextView tvTitle2;
        Option mItem;
        @BindView(R.id.textViewHintButton)
        TextView tvHintButton;
        @BindView(R.id.textViewHint)
        TextView tvHint;
        @BindView(R.id.main_linearLayout)
        ConstraintLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }
    }
}
