/*
 * Fills each row of an activity list from a CourseActivity: title, score, session, submission
 * state, due date, and an icon and header colour. The icon and colour are chosen first by
 * practiceType and then by materialType. The list and context come once from the plugin interface
 * passed to the constructor, and getItemCount and onBindViewHolder both read that same list.
 * onBindViewHolder first resets the views a recycled row may carry over (type texts, icon, colour,
 * and duration and tool name visibility). Then the practiceType and materialType switches and
 * handleTimerUi overwrite them.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.views.ActivityListFragmentPluginInterface;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class ActivitySectionedListAdapter extends
        RecyclerView.Adapter<ActivitySectionedListAdapter.ViewHolder> {
    /**
     * Log tag taken from the simple class name, used when the resolved state label is logged on
     * each bind.
     */
    private String TAG = ActivitySectionedListAdapter.class.getSimpleName();
    ArrayList<CourseActivity> courseActivityArrayList;
    ActivityListFragmentPluginInterface activityListFragmentPluginInterface;
    Context context;
    String sectionTitle;

    /**
     * Reads the activity list and the context from the interface once and keeps those references.
     * The adapter never asks the interface again, so later results of getActivitiesSectionAction
     * are not picked up here.
     */
    public ActivitySectionedListAdapter(@NonNull ActivityListFragmentPluginInterface activityListFragmentPluginInterface) {
        this.activityListFragmentPluginInterface = activityListFragmentPluginInterface;
        courseActivityArrayList = this.activityListFragmentPluginInterface.getActivitiesSectionAction();
        context = this.activityListFragmentPluginInterface.getMyContext();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_activities_list_item, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseActivity courseActivity = courseActivityArrayList.get(position);

        // Tool code read by the second switch below. The value 8 survives only when materialType
        // is "assessment", which gives the take-once colour and icon. When materialType is null
        // that switch is skipped and this value is never read.
        int toolName = 8;

        // sectionTitle must not be null here, since isEmpty is called on it without a check.
        if (!courseActivity.sectionTitle.isEmpty()) {
            holder.sessionName.setText(courseActivity.sectionTitle);
        }

        holder.activityTitle.setText(courseActivity.title);
        // Shown as ": passing/total", e.g. passingScore 5 and totalScore 10 give ": 5/10".
        holder.grade.setText(": " + courseActivity.passingScore + "/" + courseActivity.totalScore);
        holder.sessionName.setText(courseActivity.sessionTitle);
        // learnerSubmissionStatus must not be null, since getActivityState lowercases it. The
        // label is computed a second time only for the log line.
        holder.activityState.setText(getActivityState(courseActivity.learnerSubmissionStatus));
        Log.i(TAG, getActivityState(courseActivity.learnerSubmissionStatus));
        // Both are hidden on every bind so a recycled row does not keep the previous item's
        // duration or tool name. handleTimerUi and the ltiTitle check below show them again only
        // when this item has values.
        holder.duration.setVisibility(View.GONE);
        holder.toolName.setVisibility(View.INVISIBLE);

        String dueDate = "";
        // A null or empty due date shows the label_empty_due_date text instead of a formatted
        // date.
        if ((courseActivity.dueDate != null) && (!courseActivity.dueDate.isEmpty())) {
            dueDate = dueDate + Utils.formatDateTime(courseActivity.dueDate);
        } else {
            dueDate = dueDate + context.getString(R.string.label_empty_due_date);
        }
        holder.date.setText(dueDate);


        // Defaults for a row with no recognised practiceType: empty type texts, a yellow header
        // and the generic icon. Setting them here clears whatever a recycled row showed before.
        holder.typeLabel.setText("");
        holder.type.setText("");
        holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
        holder.activityIcon.setImageResource(R.drawable.ic_other);
        if (courseActivity.practiceType != null) {
            // Only "practice" and "takeonce" match. Any other value leaves typeLabel and type empty.
            switch (courseActivity.practiceType.toLowerCase()) {
                case "practice":
                    holder.typeLabel.setText(context.getString(R.string.label_type) + " : ");
                    holder.type.setText(context.getString(R.string.label_type_practice));
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    holder.activityIcon.setImageResource(R.drawable.ic_type_practice);
                    break;
                // Only take-once activities get a duration, and handleTimerUi shows it only when
                // the time is positive.
                case "takeonce":
                    holder.typeLabel.setText(context.getString(R.string.label_type) + " : ");
                    holder.type.setText(context.getString(R.string.label_type_take_once));
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.label_type_take_once);

                    handleTimerUi(holder, courseActivity);

                    break;
            }
        }

        // Runs after the practiceType switch, so any materialType replaces the icon and header
        // colour chosen there, while the type texts stay. For example, practiceType "takeonce"
        // with materialType "video" keeps the take-once type text but shows ic_video on
        // colorPrimary. The name is first mapped to a number, then the number picks the icon and
        // colour.
        if (courseActivity.materialType != null) {
            //to show tool icon image & background color
            switch (courseActivity.materialType.toLowerCase()) {
                case "video":
                    toolName = 6;
                    break;
                case "file":
                    toolName = 3;
                    break;
                case "youtube":
                    toolName = 2;
                    break;
                case "discussion":
                    toolName = 9;
                    break;
                case "nafham":
                    toolName = 10;
                    break;
                case "lor":
                    toolName = 18;
                    break;
                case "ien":
                    toolName = 16;
                    break;
                case "edushare":
                    toolName = 17;
                    break;
                case "html5":
                    toolName = 4;
                    break;
                case "quiz":
                    toolName = 12;
                    break;
                case "survey":
                    toolName = 15;
                    break;
                case "link":
                    toolName = 5;
                    break;
                case "poll":
                    toolName = 11;
                    break;
                case "ltitool":
                    toolName = 1;
                    break;
                case "scorm":
                    toolName = 0;
                    break;
                case "activity":
                    toolName = 7;
                    break;
                // Both names share code 13. No name maps to 14, which shares 13's branch below.
                case "inclass":
                case "inclassactivity":
                    toolName = 13;
                    break;
                // Leaves toolName at its starting value 8, which gives the take-once colour and
                // icon below.
                case "assessment":

                    break;
                // Any unknown name maps to -1, which falls to the default branch below: a yellow
                // header and the generic icon.
                default:
                    toolName = -1;
                    break;
            }

            // Picks the icon and header colour for the code from the switch above. Each branch
            // sets both, so nothing from the practiceType switch survives once materialType is
            // present.
            switch (toolName) {
                case 0:
                    holder.activityIcon.setImageResource(R.drawable.ic_scorm);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    break;
                case 1:
                    holder.activityIcon.setImageResource(R.drawable.cergo_image);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    break;
                case 2:
                    holder.activityIcon.setImageResource(R.drawable.ic_youtube);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.red);
                    break;
                case 3:
                    holder.activityIcon.setImageResource(R.drawable.ic_file);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);
                    break;
                case 4:
                    holder.activityIcon.setImageResource(R.drawable.ic_html);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.red);
                    break;
                case 5:
                    holder.activityIcon.setImageResource(R.drawable.ic_link);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    break;
                case 6:
                    holder.activityIcon.setImageResource(R.drawable.ic_video);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.colorPrimary);
                    break;
                case 7:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.colorPrimary);
                    holder.activityIcon.setImageResource(R.drawable.ic_activity);
                    break;
                case 8:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    holder.activityIcon.setImageResource(R.drawable.label_type_take_once);
                    break;
                case 9:
                    holder.activityIcon.setImageResource(R.drawable.ic_discussion);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    break;
                case 10:
                    holder.activityIcon.setImageResource(R.drawable.ic_nafham);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    break;
                case 11:
                    holder.activityIcon.setImageResource(R.drawable.ic_polls);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    break;
                case 12:
                    holder.activityIcon.setImageResource(R.drawable.ic_quiz);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    break;
                case 13:
                case 14:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    holder.activityIcon.setImageResource(R.drawable.ic_in_class);
                    break;
                case 15:
                    holder.activityIcon.setImageResource(R.drawable.ic_survey);
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.attendance_type_color_id_38);
                    break;
                case 16:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);
                    holder.activityIcon.setImageResource(R.drawable.ic_ein);
                    break;
                case 17:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.green_light);
                    holder.activityIcon.setImageResource(R.drawable.ic_edushare);
                    break;
                case 18:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.orange);
                    holder.activityIcon.setImageResource(R.drawable.ic_lor);
                    break;
                default:
                    holder.headerColourBasedOnType.setBackgroundResource(R.color.yellow);
                    holder.activityIcon.setImageResource(R.drawable.ic_other);
                    break;
            }


        }

        // Only a non-empty ltiTitle makes the tool name visible. Otherwise it stays INVISIBLE as
        // set above, so it still takes its space in the layout.
        if (courseActivity.ltiTitle != null && !courseActivity.ltiTitle.isEmpty()) {
            holder.toolName.setText(courseActivity.ltiTitle);
            holder.toolName.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Maps a submission status to a localised label, comparing case-insensitively, e.g.
     * "NotStarted" gives label_type_not_started. A status not listed returns "_", and a null
     * status throws a NullPointerException on toLowerCase.
     */
    private String getActivityState(String activityState) {
        if (activityState.toLowerCase().equals("submitted")) {
            return context.getResources().getString(R.string.label_submitted);
        } else if (activityState.toLowerCase().equals("notstarted")) {
            return context.getResources().getString(R.string.label_type_not_started);
        } else if (activityState.toLowerCase().equals("missedgraded")) {
            return context.getResources().getString(R.string.label_type_missed_graded);
        } else if (activityState.toLowerCase().equals("late")) {
            return context.getResources().getString(R.string.label_type_late);
        } else if (activityState.toLowerCase().equals("reactivated")) {
            return context.getResources().getString(R.string.label_type_reactivated);
        } else if (activityState.toLowerCase().equals("resubmitted")) {
            return context.getResources().getString(R.string.label_type_resubmitted);
        } else {
            return "_";
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list fetched once in the constructor.
        return courseActivityArrayList.size();
    }

    /**
     * Shows the time through the timer_duration_mins format, e.g. time 30 fills that format with
     * 30. Zero or negative time leaves the duration GONE, as onBindViewHolder set it.
     */
    private void handleTimerUi(ViewHolder holder, CourseActivity courseActivity) {
        if (courseActivity.time > 0) {
            holder.duration.setText(String.format(Locale.getDefault(), context.getString(R.string.timer_duration_mins), courseActivity.time));
            holder.duration.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through
     * ActivitySectionedListAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, kept as passed to the constructor.
         */
        final View mView;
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

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.activity_toolName)
        TextView toolName;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

}
