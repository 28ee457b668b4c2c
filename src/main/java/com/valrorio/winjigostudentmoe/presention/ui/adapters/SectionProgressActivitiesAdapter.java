/*
 * Shows a learner's course activities in three fixed sections of a sectioned RecyclerView: on time
 * (section 0), missed (section 1) and late (section 2), each fed by its own list passed to the
 * constructor. getSectionCount and getItemCount give the shape, onBindHeaderViewHolder writes each
 * section title, and onBindViewHolder fills an activity card from the list of its section. An
 * empty or null list still yields one row, which onBindViewHolder turns into a message in place of
 * the card. Headers and cards share the MainVH holder, inflated from different layouts by
 * onCreateViewHolder.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.Locale;

public class SectionProgressActivitiesAdapter extends SectionedRecyclerViewAdapter<SectionProgressActivitiesAdapter.MainVH> {

    /**
     * The three section lists are held by reference and may be null; every method here treats a
     * null list like an empty one.
     */
    private ArrayList<CourseActivity> listOnTime, listMissed, listLate;
    private Context mContext;

    public SectionProgressActivitiesAdapter(Context mContext, ArrayList<CourseActivity> listOnTime, ArrayList<CourseActivity> listMissed, ArrayList<CourseActivity> listLate) {
        this.listOnTime = listOnTime;
        this.listMissed = listMissed;
        this.listLate = listLate;
        this.mContext = mContext;
    }

    @Override
    public int getSectionCount() {
        // The section count is fixed at three, so the section index handed to the other methods
        // runs from 0 to 2 and the default branches below are not reached.
        return 3;
    }

    @Override
    public int getItemCount(int section) {
        // An empty or null list still reports one row so the section can show its placeholder
        // message; e.g. 4 missed items give 4 rows and no missed items give 1.
        switch (section) {

            case 0:
                if (listOnTime != null && listOnTime.size() > 0)
                    return listOnTime.size();
                else {
                    return 1;
                }

            case 1:
                if (listMissed != null && listMissed.size() > 0)
                    return listMissed.size();
                else {
                    return 1;
                }
            case 2:
                if (listLate != null && listLate.size() > 0)
                    return listLate.size();
                else {
                    return 1;
                }

            default:
                return 0;
        }
    }

    /**
     * A null or empty list shows the bare label and a non-empty one prefixes the count, e.g. 3
     * items gives "3 " plus the label.
     */
    @Override
    public void onBindHeaderViewHolder(MainVH vh, int section, boolean expanded) {
        switch (section) {
            case 0:
                if (listOnTime == null || listOnTime.size() == 0)
                    vh.tvSectionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_on_time_activities));
                else
                    vh.tvSectionTitle.setText(listOnTime.size() + " " + ResourcesUtils.getString(mContext, R.string.label_on_time_activities));

                break;

            case 1:

                if (listMissed == null || listMissed.size() == 0)
                    vh.tvSectionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_missed_activities));
                else
                    vh.tvSectionTitle.setText(listMissed.size() + " " + ResourcesUtils.getString(mContext, R.string.label_missed_activities));

                break;

            case 2:
                if (listLate == null || listLate.size() == 0)
                    vh.tvSectionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_late_activities));
                else
                    vh.tvSectionTitle.setText(listLate.size() + " " + ResourcesUtils.getString(mContext, R.string.label_late_activities));

                break;
        }
    }

    @Override
    public void onBindViewHolder(MainVH vh, int section, int relativePosition, int absolutePosition) {
        // Holders are recycled, so the card is made visible and the empty message hidden first;
        // otherwise a holder last used for a placeholder row would keep its card hidden.
        vh.rlCardView.setVisibility(View.VISIBLE);
        vh.tvEmptyActivities.setVisibility(View.GONE);

        CourseActivity itemProgress = null;
        String stringSubmitted = "";
        switch (section) {

            case 0:
                if (listOnTime == null || listOnTime.size() == 0) {
                    vh.tvEmptyActivities.setText(ResourcesUtils.getString(mContext, R.string.msg_no_ontime_assessment));
                    vh.tvEmptyActivities.setVisibility(View.VISIBLE);
                    vh.rlCardView.setVisibility(View.GONE);
                    return;
                }
                // relativePosition is the index within the section, so it indexes that section's
                // list directly.
                itemProgress = listOnTime.get(relativePosition);
                // A status of "Resubmitted", in any letter case, puts the resubmitted label before
                // the on-time label; any other status shows the on-time label alone.
                // learnerSubmissionStatus must be non-null here.
                stringSubmitted =  itemProgress.learnerSubmissionStatus.equalsIgnoreCase("Resubmitted")? mContext.getString(R.string.label_type_resubmitted) + " " + mContext.getString(R.string.label_progress_on_time):mContext.getString(R.string.label_progress_on_time);
                break;

            case 1:
                if (listMissed == null || listMissed.size() == 0) {
                    vh.tvEmptyActivities.setText(ResourcesUtils.getString(mContext, R.string.msg_no_missed_assessment));
                    vh.tvEmptyActivities.setVisibility(View.VISIBLE);
                    vh.rlCardView.setVisibility(View.GONE);
                    return;
                }
                itemProgress = listMissed.get(relativePosition);
                // Only an exact, case-sensitive "MissedGraded" status picks the missed-graded
                // label; every other status shows the plain missed label.
                stringSubmitted = itemProgress.learnerSubmissionStatus.equals("MissedGraded") ?
                        mContext.getString(R.string.label_type_missed_graded) : mContext.getString(R.string.label_type_missed);
                break;

            case 2:
                if (listLate == null || listLate.size() == 0) {
                    vh.tvEmptyActivities.setText(ResourcesUtils.getString(mContext, R.string.msg_no_late_assessment));
                    vh.tvEmptyActivities.setVisibility(View.VISIBLE);
                    vh.rlCardView.setVisibility(View.GONE);
                    return;
                }
                itemProgress = listLate.get(relativePosition);
                stringSubmitted = itemProgress.learnerSubmissionStatus.equalsIgnoreCase("Resubmitted")?mContext.getString(R.string.label_type_resubmitted) + " " + mContext.getString(R.string.label_type_late): mContext.getString(R.string.label_type_late);
                break;


        }

        // Each case above either returns or sets itemProgress, so it is non-null from here on.
        vh.tvTitle.setText(itemProgress.title);
        // Final assessments show a fixed label in place of the session title, which otherwise is
        // filled into the label_session_title string.
        if (!itemProgress.isFinalAssessment) {
            vh.tvSessionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_session_title, itemProgress.sessionTitle));
        } else
            vh.tvSessionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_final_assessment));

        // Lock status 0 hides the icon, 1 shows a closed lock, 2 an open one
        if (itemProgress.sessionLockStatus != 0) {
            switch (itemProgress.sessionLockStatus) {
                case 2:
                    // An open lock is drawn green only in the on-time section; the missed and late
                    // sections use the plain open icon.
                    if (section == 0) {
                        vh.ivLock.setImageResource(R.drawable.ic_lock_open_green);
                    } else
                        vh.ivLock.setImageResource(R.drawable.ic_lock_open);
                    vh.ivLock.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    vh.ivLock.setImageResource(R.drawable.ic_lock);
                    vh.ivLock.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            vh.ivLock.setVisibility(View.GONE);
        }

        // The passing and total scores become text through Double.toString before formatting, so
        // 50 and 100 appear as "50.0" and "100.0" in the two arguments of label_grade_number.
        vh.tvPassingGrade.setText(mContext.getString(R.string.label_passing_grade) + ": " + String.format(Locale.ENGLISH, mContext.getString(R.string.label_grade_number), Double.toString(itemProgress.passingScore), Double.toString(itemProgress.totalScore)));

        vh.tvSubmit.setText(mContext.getString(R.string.label_submitted) + ": " + stringSubmitted);

        if (itemProgress.practiceType != null) {
            // Matching is on the lower-cased value, so "TakeOnce" and "takeonce" both match; an
            // unknown or null type clears the type text and icon.
            switch (itemProgress.practiceType.toLowerCase()) {
                case "takeonce":
                    vh.tvType.setText(mContext.getString(R.string.label_type) + ": " + mContext.getString(R.string.label_type_take_once));
                    vh.ivType.setImageResource(R.drawable.ic_takeonce2);
                    break;
                case "practice":
                    vh.tvType.setText(mContext.getString(R.string.label_type) + ": " + mContext.getString(R.string.label_type_practice));
                    vh.ivType.setImageResource(R.drawable.ic_practice2);
                    break;
                default:
                    vh.tvType.setText("");
                    vh.ivType.setImageDrawable(null);
                    break;
            }
        } else {
            vh.tvType.setText("");
            vh.ivType.setImageDrawable(null);
        }

        vh.tvScore.setText(ResourcesUtils.getString(mContext, R.string.label_grade) + ": " + String.format(Locale.ENGLISH, mContext.getString(R.string.label_grade_number), Double.toString(itemProgress.learnerScore), Double.toString(itemProgress.totalScore)));

        String finalScoreText;
        // Ungraded activities show the empty-score label, then the separator and the total, with
        // no color.
        if (!itemProgress.isGraded)
            finalScoreText = mContext.getString(R.string.final_score) + ": " + mContext.getString(R.string.label_empty_double) + mContext.getString(R.string.label_grade_separator) + Double.toString(itemProgress.totalScore);
        else {
            // The learner score is wrapped in a font tag, green when it reaches the passing score
            // and red below it; e.g. against a pass of 50.0, a score of 70.0 or 50.0 is green and
            // 40.0 is red.
            if (itemProgress.learnerScore >= itemProgress.passingScore) {
                finalScoreText = mContext.getString(R.string.final_score) + ": " + String.format(mContext.getString(R.string.label_grade_number), "<font color='#17d120'>" + Double.toString(itemProgress.learnerScore) + "</font>", Double.toString(itemProgress.totalScore));
            } else {
                finalScoreText = mContext.getString(R.string.final_score) + ": " + String.format(mContext.getString(R.string.label_grade_number), "<font color='#d92225'>" + Double.toString(itemProgress.learnerScore) + "</font>", Double.toString(itemProgress.totalScore));
            }
        }

        // Html.fromHtml with a mode flag exists from API 24 (Android N); older versions use the
        // one-argument form. Either way the font tags become colored text in tvScore.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            vh.tvScore.setText(Html.fromHtml(finalScoreText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            vh.tvScore.setText(Html.fromHtml(finalScoreText));
        }

        Log.i("EmptySection", finalScoreText);

    }

    /**
     * Footers get no content; only headers and activity rows are bound.
     */
    @Override
    public void onBindFooterViewHolder(MainVH vh, int section) {

    }

    /**
     * The default way to create MainViewHolder objects
     **/
    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows inflate header_layout and every other view type inflates the activity card
        // layout; both are wrapped in the same MainVH.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == VIEW_TYPE_HEADER ? R.layout.header_layout : R.layout.item_activities_progress, parent, false);
        return new MainVH(view);
    }

    /**
     * One holder type serves both headers and cards, so a field is filled only when its ID is in
     * the inflated layout; the header binder uses only tvSectionTitle, and the item binder never
     * touches it.
     */
    public static class MainVH extends SectionedViewHolder {

        final View mView;

        @BindView(R.id.textViewSection)
        TextView tvSectionTitle;

        @BindView(R.id.textViewTitle)
        TextView tvTitle;

        @BindView(R.id.textViewSessionTitle)
        TextView tvSessionTitle;

        @BindView(R.id.textViewPassingGrade)
        TextView tvPassingGrade;

        @BindView(R.id.textViewSubmit)
        TextView tvSubmit;

        @BindView(R.id.textViewType)
        TextView tvType;

        @BindView(R.id.textViewScore)
        TextView tvScore;

        @BindView(R.id.imageViewType)
        ImageView ivType;

        @BindView(R.id.imageViewLock)
        ImageView ivLock;

        @BindView(R.id.textViewEmptyActivities)
        TextView tvEmptyActivities;

        @BindView(R.id.card_view)
        RelativeLayout rlCardView;

        public MainVH(View view) {
            super(view);
            mView = view;
            // Binding fills the annotated fields from the view; without this call they stay null
            // and the bind methods would fail on first use.
            ButterKnife.bind(this, view);
        }
    }

}
