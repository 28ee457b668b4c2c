/*
 * Shows course activities as list rows, each with a title, a session or final-assessment label, a
 * passing grade out of the total, type text and an icon, the submission status and an optional
 * lock icon. onCreateViewHolder inflates a row, and the ViewHolder binds its view fields through
 * ButterKnife. onBindViewHolder then fills those fields from the CourseActivity at the given
 * position. RecyclerView reuses holders, so the bind step clears the type views before filling
 * them rather than relying on the layout's defaults.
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
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class ActivitiesGeneralListAdapter extends RecyclerView.Adapter<ActivitiesGeneralListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and read directly for binding and counting. RecyclerView
     * reflects changes the caller makes to this list only once it is notified of them.
     */
    private final ArrayList<CourseActivity> mValues;
    private Context mContext;

    /**
     * The context supplies the string resources for every label. The list must not be null, since
     * getItemCount calls size() on it.
     */
    public ActivitiesGeneralListAdapter(Context context, ArrayList<CourseActivity> items) {
        this.mContext = context;
        mValues = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewSessionTitle)
        TextView tvSessionTitle;
        @BindView(R.id.textViewPassingGrade)
        TextView tvPassingGrade;
        @BindView(R.id.textViewType)
        TextView tvType;
        @BindView(R.id.imageViewType)
        ImageView ivType;
        @BindView(R.id.imageViewLock)
        ImageView ivLock;
        @BindView(R.id.textViewSubmit)
        TextView tvSubmit;
        CourseActivity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Finds the matching _ViewBinding class for this holder and fills every @BindView
            // field. The returned unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Adds the current passing-grade text, in quotes, to the default holder description.
            return super.toString() + " '" + tvPassingGrade.getText() + "'";
        }
    }

    @Override
    public ActivitiesGeneralListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row gets the right layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activities_general, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ActivitiesGeneralListAdapter.ViewHolder holder, int position) {
        // Keeps the bound item on the holder, so it always matches the row currently shown.
        holder.mItem = mValues.get(position);

        holder.tvTitle.setText(holder.mItem.title);
        // Final assessments get a fixed label in place of the session title.
        if (!holder.mItem.isFinalAssessment)
            holder.tvSessionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_session_title, holder.mItem.sessionTitle));
        else
            holder.tvSessionTitle.setText(ResourcesUtils.getString(mContext, R.string.label_final_assessment));
        // Both scores go through Double.toString, so whole numbers keep a decimal. For example,
        // passingScore 50 and totalScore 100 reach the label_grade_number format as "50.0" and
        // "100.0".
        holder.tvPassingGrade.setText(mContext.getString(R.string.label_passing_grade) + ": "
                + String.format(Locale.ENGLISH, mContext.getString(R.string.label_grade_number), Double.toString(holder.mItem.passingScore), Double.toString(holder.mItem.totalScore)));


        // A null or unknown practiceType leaves tvType and ivType cleared.
        holder.tvType.setText("");
        holder.ivType.setImageDrawable(null);
        if (holder.mItem.practiceType != null) {
            // Matching ignores case: "TakeOnce" and "TAKEONCE" both become "takeonce".
            String practiceType = holder.mItem.practiceType.toLowerCase();
            switch (practiceType) {
                case "takeonce":
                    holder.tvType.setText(mContext.getString(R.string.label_type) + ": " + mContext.getString(R.string.label_type_take_once));
                    holder.ivType.setImageResource(R.drawable.ic_takeonce2);
                    break;
                case "practice":
                    holder.tvType.setText(mContext.getString(R.string.label_type) + ": " + mContext.getString(R.string.label_type_practice));
                    holder.ivType.setImageResource(R.drawable.ic_practice2);
                    break;

            }
        }

        // Runs after the practice-type switch, so any non-null materialType replaces the icon set
        // there, with ic_other for unknown values. tvType keeps its text either way. With a null
        // materialType, the practice-type icon stays, or the view stays empty.
        if (holder.mItem.materialType != null) {
            switch (holder.mItem.materialType.toLowerCase()) {
                case "scorm":
                    holder.ivType.setImageResource(R.drawable.ic_scorm);
                    break;
                case "ltitool":
                    holder.ivType.setImageResource(R.drawable.cergo_image);
                    break;
                case "youtube":
                    holder.ivType.setImageResource(R.drawable.ic_youtube);
                    break;
                case "file":
                    holder.ivType.setImageResource(R.drawable.ic_file);
                    break;
                case "html5":
                    holder.ivType.setImageResource(R.drawable.ic_html);
                    break;
                case "link":
                    holder.ivType.setImageResource(R.drawable.ic_link);
                    break;
                case "video":
                    holder.ivType.setImageResource(R.drawable.ic_video);
                    break;
                case "activity":
                    holder.ivType.setImageResource(R.drawable.ic_activity);
                    break;
                case "assessment":
                    holder.ivType.setImageResource(R.drawable.label_type_take_once);
                    break;
                case "discussion":
                    holder.ivType.setImageResource(R.drawable.ic_discussion);
                    break;
                case "nafham":
                    holder.ivType.setImageResource(R.drawable.ic_nafham);
                    break;
                case "poll":
                    holder.ivType.setImageResource(R.drawable.ic_polls);
                    break;
                case "quiz":
                    holder.ivType.setImageResource(R.drawable.ic_quiz);
                    break;
                case "survey":
                    holder.ivType.setImageResource(R.drawable.ic_survey);
                    break;
                case "inclass":
                case "inclassactivity":
                    holder.ivType.setImageResource(R.drawable.ic_in_class);
                    break;
                case "ien":
                    holder.ivType.setImageResource(R.drawable.ic_ein);
                    break;
                case "lor":
                    holder.ivType.setImageResource(R.drawable.ic_lor);
                    break;
                case "edushare":
                    holder.ivType.setImageResource(R.drawable.ic_edushare);
                    break;
                default:
                    holder.ivType.setImageResource(R.drawable.ic_other);
                    break;
            }
        }
        // The status text comes from Utils.getSubmissionStatus, with the submitted label in front
        // of it.
        holder.tvSubmit.setText(mContext.getString(R.string.label_submitted) + ": " + Utils.getSubmissionStatus(mContext, holder.mItem.learnerSubmissionStatus));
        // 0 hides the lock icon, 1 shows it closed and 2 shows it open. Each of these cases sets
        // visibility itself, because the reused holder may last have shown another activity.
        switch (holder.mItem.sessionLockStatus) {

            case 0:
                holder.ivLock.setVisibility(View.GONE);
                break;
            case 1:
                holder.ivLock.setImageResource(R.drawable.ic_lock);
                holder.ivLock.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.ivLock.setImageResource(R.drawable.ic_lock_open);
                holder.ivLock.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the list passed to the constructor.
        return mValues.size();
    }


}
