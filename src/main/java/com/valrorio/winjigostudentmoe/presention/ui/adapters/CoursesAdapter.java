/*
 * Shows a list of courses in a RecyclerView, as list or grid rows, and passes row taps to a
 * callback. onCreateViewHolder picks the row layout, ButterKnife binds the holder's views, and
 * onBindViewHolder fills a row from the Course at that position. Besides name and cover,
 * courseType decides what a row shows: progress through submitted activities, a grade with pass or
 * fail, or a start date. The adapter keeps the caller's list itself rather than a copy, so counts
 * and binds read its current contents.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class CoursesAdapter extends RecyclerView.Adapter<CoursesAdapter.ViewHolder> {
    private static final String TAG = CoursesAdapter.class.getSimpleName();
    private final List<Course> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    /**
     * Set only in the constructor and read in onCreateViewHolder to choose between the list and
     * grid row layouts.
     */
    private boolean isListView;
    /**
     * Selects the bind mode: 0 shows progress, 1 shows grade and pass status, 2 shows the start
     * date; any other value leaves those views as they were.
     */
    private int courseType;

    public CoursesAdapter(Context context, List<Course> items, boolean isListViewE, int type, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
        courseType = type;
        isListView = isListViewE;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their content until they
     * are rebound.
     */
    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isListView) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_grid, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // A course named original, in any case, shows only its group name; the round line is set
        // to null because a recycled holder may still show an earlier round name.
        if (mValues.get(position).courseName != null && mValues.get(position).courseName.equalsIgnoreCase("original")) {
            holder.tvCourseName.setText(mValues.get(position).courseGroupName);
            holder.tvRoundName.setText(null);
        } else {
            holder.tvCourseName.setText(mValues.get(position).courseGroupName);
            holder.tvRoundName.setText(mValues.get(position).courseName);
        }
        // Loaded as a bitmap so setResource can wrap it in a rounded drawable; the placeholder
        // also stands in when loading fails.
        Glide.with(context)
                .asBitmap()
                .load(holder.mItem.courseImage)
                .centerCrop()
                .placeholder(R.drawable.empty_image_rec)
                .error(R.drawable.empty_image_rec)
                .dontAnimate()
                .into(new BitmapImageViewTarget(holder.ivCover) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(5f);
                        holder.ivCover.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Each branch sets tvStatus because holders are recycled and may still carry the state of
        // a row bound in another mode.
        switch (courseType) {
            case 0:
                if (holder.mItem.totalNumberOfActivities > 0) {
                    // Casting to double avoids integer division flooring to 0: 3 of 4 gives 0.75 *
                    // 100 = 75, and the int cast truncates, so 2 of 3 gives 66.
                    holder.progressBar.setProgress((int) (((double) holder.mItem.numberOfSubmittedActivities / (double) holder.mItem.totalNumberOfActivities) * 100));
                    holder.tvActivities.setText(String.format(Locale.ENGLISH, ResourcesUtils.getString(context, R.string.label_session_assessments), holder.mItem.numberOfSubmittedActivities, holder.mItem.totalNumberOfActivities));
                } else {
                    holder.progressBar.setProgress(0);
                    holder.tvActivities.setText(ResourcesUtils.getString(context, R.string.label_empty_activities));
                }
                holder.tvStatus.setVisibility(View.GONE);
                break;

            case 1:
                holder.tvStatus.setVisibility(View.VISIBLE);
                if (holder.mItem.totalNumberOfActivities > 0) {
                    // Locale.ENGLISH keeps the grade numbers in ASCII digits whatever the device
                    // locale.
                    holder.tvActivities.setText(String.format(Locale.ENGLISH, context.getString(R.string.label_grade_number), holder.mItem.totalStudentGrade, holder.mItem.totalGrade));
                    if (holder.mItem.isPassed) {
                        holder.tvStatus.setText(context.getString(R.string.label_passed));
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                    } else {
                        holder.tvStatus.setText(context.getString(R.string.label_failed));
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                } else {
                    holder.tvActivities.setText(ResourcesUtils.getString(context, R.string.label_empty_activities));
                    // The status is blanked rather than hidden.
                    holder.tvStatus.setText("");
                }
                break;
            case 2:
                // Only the start date is shown; tvStatus is hidden and the progress bar is not
                // updated in this mode.
                holder.tvActivities.setText(Utils.formatDate(holder.mItem.startDate));
                holder.tvStatus.setVisibility(View.GONE);
                break;
        }
        // The listener reads holder.mItem at tap time, so it reports the course most recently
        // bound to this holder; with a null callback a tap does nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListItemClickListener(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewCourseName)
        TextView tvCourseName;
        @BindView(R.id.textViewRoundName)
        TextView tvRoundName;
        @BindView(R.id.textViewActivities)
        TextView tvActivities;
        @BindView(R.id.imageView1)
        ImageView ivCover;
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        /**
         * Replaced on every bind; read by the click listener to know which course was tapped.
         */
        Course mItem;

        ViewHolder(View view) {
            super(view);
            this.mView = view;
            ButterKnife.bind(this, mView);
        }

        @Override
        public String toString() {
            // Appends the course name text shown in the row to the default description.
            return super.toString() + " '" + tvCourseName.getText() + "'";
        }
    }
}
