/*
 * Builds the rows of a course activity list, taking both the list and the context once from an
 * ActivityListFragmentPluginInterface in the constructor. onBindViewHolder fills a row in a fixed
 * order: title, grade, session, submission state and due date, then the practice-type text, header
 * colour and icon, then a materialType override of colour and icon, and last the tool name.
 * Duration and tool name start hidden on every bind, and only handleTimerUi and the ltiTitle check
 * show them again. The ViewHolder gets its view fields through ButterKnife when it is created.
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
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivityListFragmentPluginInterface;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {
    /**
     * Captured from the interface in the constructor, then read by reference for binding and
     * counting.
     */
    ArrayList<CourseActivity> activities;
    ActivityListFragmentPluginInterface activityListFragmentPluginInterface;
    /**
     * Source of every label and format string used during binding.
     */
    Context context;

    /**
     * Reads getActivities and getMyContext once. If the interface later returns a different list
     * object, this adapter keeps showing the first one.
     */
    public ActivityListAdapter(ActivityListFragmentPluginInterface activityListFragmentPluginInterface) {
        this.activityListFragmentPluginInterface = activityListFragmentPluginInterface;
        activities = this.activityListFragmentPluginInterface.getActivities();
        context = this.activityListFragmentPluginInterface.getMyContext();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_activities_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseActivity activity = activities.get(position);
        holder.activityTitle.setText(activity.title);
        // The scores are joined as-is, with no formatting, so doubles 50.0 and 100.0 show as ":
        // 50.0/100.0".
        holder.grade.setText(": " + activity.passingScore + "/" + activity.totalScore);
        holder.sessionName.setText(activity.sessionTitle);
        // The state text comes from getActivityState, which needs a non-null
        // learnerSubmissionStatus.
        holder.activityState.setText(getActivityState(activity.learnerSubmissionStatus));
        // Both views start hidden on every bind because holders are reused. Duration is GONE and
        // takes no space, while the tool name is INVISIBLE and keeps its space. handleTimerUi and
        // the ltiTitle check below may show them again.
        holder.duration.setVisibility(View.GONE);
        holder.toolName.setVisibility(View.INVISIBLE);
        // A null or empty dueDate shows label_empty_due_date; otherwise the value is passed
        // through Utils.formatDateTime.
        String dueDate = (activity.dueDate != null && !activity.dueDate.isEmpty()) ? "" + Utils.formatDateTime(activity.dueDate) : context.getString(R.string.label_empty_due_date);
        holder.date.setText("" + dueDate);

        String practiceType;
        // Practice type sets the type label, header colour and icon. A null or unknown value
        // leaves typeLabel and type empty, with the yellow header and ic_other.
        holder.typeLabel.setText("");
        holder.type.setText("");
        holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
        holder.activityIcon.setImageResource(R.drawable.ic_other);
        if (activity.practiceType != null) {
            practiceType = activity.practiceType.toLowerCase();
            switch (practiceType) {
                case "practice":
                    // Both known practice types set the same type label, but each picks its own
                    // type text, header colour and icon.
                    holder.typeLabel.setText(context.getString(R.string.label_type) + " : ");
                    holder.type.setText(context.getString(R.string.label_type_practice));
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    holder.activityIcon.setImageResource(R.drawable.ic_type_practice);
                    break;
                case "takeonce":
                    holder.typeLabel.setText(context.getString(R.string.label_type) + " : ");
                    holder.type.setText(context.getString(R.string.label_type_take_once));
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.label_type_take_once);
                    // Only take-once activities can show a duration.
                    handleTimerUi(holder, activity);
                    break;
            }
        }


        // Runs after the practice-type switch, so a non-null materialType overwrites the header
        // colour and icon set there, while typeLabel and type keep their text. An unknown value
        // falls through to the yellow header with ic_other.
        if (activity.materialType != null) {
            switch (activity.materialType.toLowerCase()) {
                case "scorm":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    holder.activityIcon.setImageResource(R.drawable.ic_scorm);
                    break;
                case "ltitool":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    holder.activityIcon.setImageResource(R.drawable.cergo_image);
                    break;
                case "youtube":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.red);
                    holder.activityIcon.setImageResource(R.drawable.ic_youtube);
                    break;
                case "file":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);

                    holder.activityIcon.setImageResource(R.drawable.ic_file);
                    break;
                case "html5":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.red);
                    holder.activityIcon.setImageResource(R.drawable.ic_html);
                    break;
                case "link":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.ic_link);
                    break;
                case "video":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.colorPrimary);
                    holder.activityIcon.setImageResource(R.drawable.ic_video);
                    break;
                case "activity":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.colorPrimary);
                    holder.activityIcon.setImageResource(R.drawable.ic_activity);
                    break;
                case "assessment":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.label_type_take_once);

                    break;
                case "discussion":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.ic_discussion);
                    break;
                // This case sets no header colour, so the row keeps the colour from the practice
                // switch, or the default yellow.
                case "nafham":
                    holder.activityIcon.setImageResource(R.drawable.ic_nafham);
                    break;
                case "poll":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.ic_polls);
                    break;
                case "quiz":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    holder.activityIcon.setImageResource(R.drawable.ic_quiz);
                    break;
                case "survey":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.ic_survey);
                    break;
                case "inclass":
                case "inclassactivity":
                    holder.activityIcon.setImageResource(R.drawable.ic_in_class);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);

                    break;
                case "ien":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);
                    holder.activityIcon.setImageResource(R.drawable.ic_ein);
                    break;
                case "lor":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);
                    holder.activityIcon.setImageResource(R.drawable.ic_lor);
                    break;
                case "edushare":
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    holder.activityIcon.setImageResource(R.drawable.ic_edushare);
                    break;
                default:
                    // These match the defaults set before the practice switch, so an unknown
                    // materialType also replaces a take-once colour and icon.
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);

                    holder.activityIcon.setImageResource(R.drawable.ic_other);
                    break;
            }
        }

        // The tool name appears only for a non-empty ltiTitle. Otherwise it stays INVISIBLE from
        // earlier in this bind.
        if (activity.ltiTitle != null && !activity.ltiTitle.isEmpty()) {
            holder.toolName.setText(activity.ltiTitle);
            holder.toolName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lower-cases the state and maps six known values to their labels; for example, "NotStarted"
     * becomes "notstarted" and returns label_type_not_started. state must not be null, since
     * toLowerCase is called on it first.
     */
    private String getActivityState(String state) {
        if (state.toLowerCase().equals("submitted")) {
            return context.getResources().getString(R.string.label_submitted);
        } else if (state.toLowerCase().equals("notstarted")) {
            return context.getResources().getString(R.string.label_type_not_started);
        } else if (state.toLowerCase().equals("missedgraded")) {
            return context.getResources().getString(R.string.label_type_missed_graded);
        } else if (state.toLowerCase().equals("late")) {
            return context.getResources().getString(R.string.label_type_late);
        } else if (state.toLowerCase().equals("reactivated")) {
            return context.getResources().getString(R.string.label_type_reactivated);
        } else if (state.toLowerCase().equals("resubmitted")) {
            return context.getResources().getString(R.string.label_type_resubmitted);
        }
        // Fallback for any unrecognised state, including the empty string.
        return "_";
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list captured in the constructor.
        return activities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headerColourBasedOnType)
        View headerColourBasedOnType;
        @BindView(R.id.activityIcon)
        ImageView activityIcon;
        @BindView(R.id.activity_title)
        TextView activityTitle;
        @BindView(R.id.activity_state)
        TextView activityState;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.typeLabel)
        TextView typeLabel;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.session_name)
        TextView sessionName;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.activity_toolName)
        TextView toolName;
        @BindView(R.id.date)
        TextView date;
        /**
         * Root view of the row, kept alongside the bound child views.
         */
        final View mView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the fields through the matching _ViewBinding class. The returned unbinder is
            // not kept.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Shows the duration only when activity.time is positive. For example, a time of 30 is passed
     * as the argument to the timer_duration_mins format string under the device locale. A time of
     * 0 or less leaves the view GONE, as onBindViewHolder set it.
     */
    private void handleTimerUi(ViewHolder holder, CourseActivity activity) {
        if (activity.time > 0) {
            holder.duration.setText(String.format(Locale.getDefault(), context.getString(R.string.timer_duration_mins), activity.time));
            holder.duration.setVisibility(View.VISIBLE);
        }
    }
}
