/*
 * Shows a course's action tiles and opens the matching screen when one is tapped. Each row is an
 * empty FrameLayout container; at bind time the action layout whose id comes from the caller's
 * list is inflated into it. The same id later picks the destination in the click switch. Every
 * destination is GenericActivity, which is told what to show through the GENERIC_ACTIVITY extra
 * and given the course id.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GenericActivity;

import java.util.ArrayList;

public class CourseDetailsActionsAdpater extends RecyclerView.Adapter<CourseDetailsActionsAdpater.ViewHolder> {

    /**
     * Read once in the constructor to decide on the collaboration tile, and passed on with the
     * plan screen.
     */
    RoundPermissions permissions;
    private Context mContext;
    private ArrayList<Integer> layoutActionsIDSArrayList;
    private int courseId;
    private boolean isCertificateEnable;
    String courseName;
    /**
     * permissions must be non-null, since ViewPosts is read right away.
     */
    public CourseDetailsActionsAdpater(Context context, ArrayList<Integer> layoutActionsIDSArrayList, int courseID, boolean isCertificateEnable, String courseName,RoundPermissions permissions) {
        this.mContext = context;
        this.layoutActionsIDSArrayList = layoutActionsIDSArrayList;
        this.permissions = permissions;
        // Appends to the caller's own list, after the ids it supplied. Each construction over the
        // same list adds one more collaboration entry.
        if(permissions.ViewPosts) {
            this.layoutActionsIDSArrayList.add(R.layout.collaboration_course_details_action);
        }
        this.courseId = courseID;
        this.isCertificateEnable = isCertificateEnable;
        this.courseName = courseName;
    }

    /**
     * Every row uses the same container layout; the visible difference comes from what
     * onBindViewHolder inflates into it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_details_action_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Inflating with a null parent drops the action layout's root layout_ parameters, so
        // FrameLayout defaults apply. The action view is inflated fresh on every bind.
        View actionView = LayoutInflater.from(mContext).inflate(layoutActionsIDSArrayList.get(position), null);
        // Holders are recycled, so the old action view must be removed or views would stack in one
        // container.
        holder.frameLayout.removeAllViews();
        holder.frameLayout.addView(actionView);
    }

    @Override
    public int getItemCount() {
        return layoutActionsIDSArrayList.size();
    }

    /**
     * An inner class so the click handler can read the adapter's id list, context, course id, name
     * and permissions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
            // Set once per holder, so the target is decided by the position at click time, not at
            // bind time.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches on the layout id of the clicked row; an id with no case does
                    // nothing. getAdapterPosition may be -1 during layout changes, so that click
                    // is ignored.
                    int clickedPosition = getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The case labels work because layout resource ids are compile-time constants
                    // in the app module.
                    switch (layoutActionsIDSArrayList.get(clickedPosition)) {
                        // The plan screen is the only one that also gets the course name and the
                        // permissions.
                        case R.layout.plan_course_details_action:
                            Intent planIntent = new Intent(mContext, GenericActivity.class);
                            planIntent.putExtra("GENERIC_ACTIVITY", "PLAN_FRAGMENT");
                            planIntent.putExtra("COURSE_GROUP_NAME", courseName);
                            planIntent.putExtra("COURSE_ID_KEY", courseId);
                            planIntent.putExtra("DISCUSSION_PERMISSIONS", permissions);
                            mContext.startActivity(planIntent);
                            break;
                        case R.layout.grade_book_course_details_action:
                            Intent gradeIntent = new Intent(mContext, GenericActivity.class);
                            gradeIntent.putExtra("GENERIC_ACTIVITY", "GRAD_BOOK_FRAGMENT");
                            gradeIntent.putExtra("COURSE_ID_KEY", courseId);
                            mContext.startActivity(gradeIntent);
                            break;
                        case R.layout.attendance_course_details_action:
                            Intent attendenceIntent = new Intent(mContext, GenericActivity.class);
                            attendenceIntent.putExtra("GENERIC_ACTIVITY", "ATTENDANCE_FRAGMENT");
                            attendenceIntent.putExtra("COURSE_ID_KEY", courseId);
                            mContext.startActivity(attendenceIntent);
                            break;
                        // The activities screen also gets the certificate flag given to the
                        // constructor.
                        case R.layout.activities_course_details_action:
                            Intent activitiesIntent = new Intent(mContext, GenericActivity.class);
                            activitiesIntent.putExtra("GENERIC_ACTIVITY", "ACTIVITIES_FRAGMENT");
                            activitiesIntent.putExtra("COURSE_ID_KEY", courseId);
                            activitiesIntent.putExtra("IS_CERTIFICATES_ENABLED", isCertificateEnable);
                            mContext.startActivity(activitiesIntent);
                            break;
                        case R.layout.awards_course_details_action:
                            Intent badgeIntent = new Intent(mContext, GenericActivity.class);
                            badgeIntent.putExtra("GENERIC_ACTIVITY", "BADGES_FRAGMENT");
                            badgeIntent.putExtra("COURSE_ID_KEY", courseId);
                            mContext.startActivity(badgeIntent);
                            break;
                        // This tile exists only when the constructor saw ViewPosts set.
                        case R.layout.collaboration_course_details_action:
                            Intent chatIntent = new Intent(mContext, GenericActivity.class);
                            chatIntent.putExtra("GENERIC_ACTIVITY", "COLLABORATION_FRAGMENT");
                            chatIntent.putExtra("COURSE_ID_KEY", courseId);
                            mContext.startActivity(chatIntent);
                            break;
                        // The GENERIC_ACTIVITY value here is spelled "BEHAVIOUR_FRAGMNET", so
                        // GenericActivity must match that exact string.
                        case R.layout.behaviour_course_details_action:
                            Intent behaviourIntent = new Intent(mContext, GenericActivity.class);
                            behaviourIntent.putExtra("GENERIC_ACTIVITY", "BEHAVIOUR_FRAGMNET");
                            behaviourIntent.putExtra("COURSE_ID_KEY", courseId);
                            mContext.startActivity(behaviourIntent);
                            break;
                    }

                }
            });
        }
    }
}
