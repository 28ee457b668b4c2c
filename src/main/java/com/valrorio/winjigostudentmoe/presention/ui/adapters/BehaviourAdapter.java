/*
 * Shows a behaviour record as a RecyclerView: position 0 is a header summarising positive and
 * negative totals, and each later position shows one BehaviourReason. getItemViewType picks the
 * type from the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it, mapping position p to reasons at p - 1. Item rows start collapsed to four lines of
 * notes and toggle on tap, with a show-more label shown only while text is cut off.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.BehaviourReason;
import com.valrorio.winjigostudentmoe.domain.models.behaviour.TotalBehaviourSummary;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;

public class BehaviourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private List<BehaviourReason> reasons;
    private List<TotalBehaviourSummary> totalBehaviourSummaries;

    private Context context;

    public BehaviourAdapter(Context context, List<BehaviourReason> reasons, List<TotalBehaviourSummary> totalBehaviourSummaries) {
        this.context = context;
        this.reasons = reasons;
        this.totalBehaviourSummaries = totalBehaviourSummaries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != BehaviourAdapter.VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior, parent, false);
            return new ItemBehaviorHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_general, parent, false);
            return new HeaderBehaviorHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only position 0 is the header, so any other position maps to reasons at position - 1;
        // position 1 shows the first reason.
        if (position != BehaviourAdapter.VIEW_TYPE_HEADER) {
            BehaviourReason reason = reasons.get(position - 1);
            final ItemBehaviorHolder itemHolder = (ItemBehaviorHolder) holder;
            String text = context.getString(R.string.label_add_notes) + "\n" + reason.note;
            SpannableString spannableString = new SpannableString(text);
            // Greys only the label part, from the start up to the first line break, leaving the
            // note in the default color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_500)), 0, text.indexOf("\n"), 0);
            // A null or empty note shows nothing rather than the label alone; the chosen text is
            // kept in note so collapsing can restore it.
            itemHolder.note = reason.note == null || reason.note.isEmpty() ? new SpannableString("") : spannableString;
            // Resets to the collapsed state because a recycled holder may still be expanded from
            // an earlier row.
            itemHolder.description.setMaxLines(4);
            itemHolder.description.setText(itemHolder.note);

            itemHolder.itemView.setOnClickListener(view -> itemHolder.switchExpandCollapse());
            // Posted so the check runs after the text view has laid out the new text; before that
            // getLayout can be null.
            itemHolder.description.post(itemHolder::layoutListener);
            itemHolder.teacher.setText(reason.createdBy);
            itemHolder.date.setText(Utils.getBehaviourDate(reason.creationDate));
            itemHolder.title.setText(reason.reasonText);
            itemHolder.title.setTextColor(ContextCompat.getColor(context, reason.isUp ? R.color.green_behavior : R.color.red_behavior));
            // The icon URL is the issuer base joined to the relative IconURL; the positive or
            // negative drawable shows while loading and on failure.
            Glide.with(context).load(AppConstants.AUTH_ISSUER_URL + reason.IconURL)
                    .placeholder(reason.isUp ? R.drawable.positive_ic_large : R.drawable.negative_ic_large)
                    .error(reason.isUp ? R.drawable.positive_ic_large : R.drawable.negative_ic_large)
                    .dontAnimate().into(itemHolder.icon);
        } else {
            HeaderBehaviorHolder headerHolder = (HeaderBehaviorHolder) holder;

            int positiveCount = 0;
            int negativeCount = 0;
            // Later summaries of the same type overwrite earlier ones, types other than Up and
            // Down are ignored, and a missing type leaves its count at 0.
            for (int i = 0; i < totalBehaviourSummaries.size(); i++) {
                TotalBehaviourSummary summary = totalBehaviourSummaries.get(i);

                if (summary.getBehaviourType().equals("Up")) {
                    positiveCount = summary.getBehaviourReasonsCount();

                } else if (summary.getBehaviourType().equals("Down")) {
                    negativeCount = summary.getBehaviourReasonsCount();

                }
            }


            double positiveFcountFloat = positiveCount;
            double negativeCountFloat = negativeCount;
            double totalPercentage = (positiveFcountFloat + negativeCountFloat);
            // Each percentage is a share of the combined total, rounded to a whole number; with 5
            // positive and 3 negative, 62.5 rounds to 63 and 37.5 to 38, summing to 101.
            double positivePercentage = Math.round((positiveFcountFloat / totalPercentage) * 100);
            double negativePercentage = Math.round((negativeCountFloat / totalPercentage) * 100);
            // Rounding can push the sum past 100; the larger share keeps its value
            if ((positivePercentage + negativePercentage) > 100) {
                // Continuing that example, 5 > 3 so negative becomes 100 - 63 = 37; on a tie the
                // positive share is the one recomputed.
                if (positiveCount > negativeCount) {
                    negativePercentage = 100 - positivePercentage;
                } else {
                    positivePercentage = 100 - negativePercentage;
                }
            }

            headerHolder.positiveCount.setText(Utils.formatNumber(positiveCount));
            headerHolder.negativeCount.setText(Utils.formatNumber(negativeCount));
            headerHolder.positivePercentage.setText(Utils.formatNumber((int) positivePercentage) + "% " + context.getResources().getString(R.string.label_positive));
            headerHolder.negativePercentage.setText(Utils.formatNumber((int) negativePercentage) + "% " + context.getResources().getString(R.string.label_negative));
            // Animates the bar from 0 to the rounded positive percentage each time the header is
            // bound.
            headerHolder.setProgressAnimate((int) positivePercentage);

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, which is present even when there are no reasons.
        return reasons.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return BehaviourAdapter.VIEW_TYPE_HEADER;
        else
            return BehaviourAdapter.VIEW_TYPE_ITEM;
    }

    class HeaderBehaviorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.behavior_positive_count)
        TextView positiveCount;
        @BindView(R.id.behavior_negative_count)
        TextView negativeCount;
        @BindView(R.id.behavior_positive_percentage)
        TextView positivePercentage;
        @BindView(R.id.behavior_negative_percentage)
        TextView negativePercentage;
        @BindView(R.id.progress_bar)
        ProgressBar bar;

        HeaderBehaviorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProgressAnimate(int percentage) {
            // Drives the bar's progress property through setProgress from 0 to percentage over 500
            // ms, slowing toward the end.
            ObjectAnimator animation = ObjectAnimator.ofInt(bar, "progress", 0, percentage);
            animation.setDuration(500);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        }

    }

    class ItemBehaviorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.behavior_icon)
        ImageView icon;
        @BindView(R.id.behavior_date)
        TextView date;
        @BindView(R.id.behavior_description)
        TextView description;
        @BindView(R.id.teacher)
        TextView teacher;
        @BindView(R.id.behavior_title)
        TextView title;
        @BindView(R.id.textViewShowMore)
        TextView textViewShowMore;
        @BindView(R.id.wholeConstraint)
        ConstraintLayout wholeConstraint;

        /**
         * Text last set as the note, kept so collapsing can reset the description.
         */
        SpannableString note;

        private void layoutListener() {
            Layout layout = description.getLayout();

            // Show more appears only while collapsed to four lines and the fourth line (index 3)
            // has ellipsized characters; otherwise it is hidden.
            if (description.getMaxLines() == 4 && layout != null && layout.getLineCount() > 3 && layout.getEllipsisCount(3) > 0)
                textViewShowMore.setVisibility(View.VISIBLE);
            else textViewShowMore.setVisibility(View.GONE);
        }

        /**
         * Toggles between four lines and no limit, then rechecks the label; once expanded,
         * maxLines is not 4, so show more hides.
         */
        private void switchExpandCollapse() {
            if (description.getMaxLines() == 4)
                description.setMaxLines(Integer.MAX_VALUE);
            else {
                description.setMaxLines(4);
                description.setText(note == null ? "" : note);
            }
            layoutListener();
        }

        ItemBehaviorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
