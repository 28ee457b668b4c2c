/*
 * Lists courses as list or grid rows, choosing one of two layouts once at construction. Each bind
 * shows the title, a type icon and a cover loaded by Glide. When the course has activities it also
 * shows a grade and a pass/fail label. Tapping a row passes its course to the callback. The list
 * is held by reference, so changes the caller makes to it show up once the caller notifies the
 * adapter.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.List;
import java.util.Locale;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Course}.
 */
public class CompletedCoursesAdapter extends RecyclerView.Adapter<CompletedCoursesAdapter.ViewHolder> {

    private final List<Course> mValues;
    private final ListItemClickCallback mListener;
    private static final String TAG = CompletedCoursesAdapter.class.getSimpleName();
    private Context context;
    /**
     * Nothing in this class changes it after construction, and there is one view type, so every
     * row uses the layout chosen here.
     */
    private boolean isListView;

    public CompletedCoursesAdapter(Context context, List<Course> items, boolean isListView, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
        this.isListView = isListView;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isListView)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_list, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listener reads mItem, so a tap reports the course bound most recently to this
        // holder.
        holder.mItem = mValues.get(position);
        // A course named "original" in any case shows only the group name. Otherwise the title is
        // "group - name", e.g. group "Math" and name "A" give "Math - A".
        if (mValues.get(position).courseName != null && mValues.get(position).courseName.equalsIgnoreCase("original"))
            holder.tvCourseName.setText(mValues.get(position).courseGroupName);
        else
            holder.tvCourseName.setText(mValues.get(position).courseGroupName + " - " + mValues.get(position).courseName);

        // courseType 1 shows the window icon, 0 the instructor icon and any other value an empty
        // image. Every branch sets a resource, so a recycled row never keeps the old icon.
        if (holder.mItem.courseType == 1)
            holder.ivType.setImageResource(R.drawable.ic_window);
        else if (holder.mItem.courseType == 0)
            holder.ivType.setImageResource(R.drawable.ic_instructor);
        else
            holder.ivType.setImageResource(R.drawable.empty_image);

        // The placeholder shows while loading and also on failure; dontAnimate drops Glide's
        // transition when the image arrives.
        Glide.with(context)
                .load(holder.mItem.courseImage)
                .placeholder(R.drawable.empty_image_rec)
                .error(R.drawable.empty_image_rec)
                .dontAnimate()
                .into(holder.ivCover);

        // With zero activities the grade slot shows the empty-activities label and the status is
        // blanked. Blanking keeps a recycled row from showing an old pass/fail text.
        if (holder.mItem.totalNumberOfActivities > 0) {
            // Locale.ENGLISH keeps number formatting independent of the device locale. The format
            // string receives the student's total grade first, then the course total.
            holder.tvGrade.setText(String.format(Locale.ENGLISH, context.getString(R.string.label_grade_number), holder.mItem.totalStudentGrade, holder.mItem.totalGrade));

            if (holder.mItem.isPassed) {
                holder.tvStatus.setText(context.getString(R.string.label_passed));
                holder.tvStatus.setTextColor(Color.parseColor("#4ab651"));
            } else {
                holder.tvStatus.setText(context.getString(R.string.label_failed));
                holder.tvStatus.setTextColor(Color.parseColor("#d92225"));
            }
        } else {
            holder.tvGrade.setText(ResourcesUtils.getString(context, R.string.label_empty_activities));
            holder.tvStatus.setText("");
        }

        // A new listener is set on each bind, replacing the one from the holder's previous row.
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
        @BindView(R.id.imageView1)
        ImageView ivCover;
        @BindView(R.id.imageViewType)
        ImageView ivType;
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.textViewGrade)
        TextView tvGrade;
        Course mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Appends the displayed course title, which helps identify holders in logs.
            return super.toString() + " '" + tvCourseName.getText() + "'";
        }
    }
}
