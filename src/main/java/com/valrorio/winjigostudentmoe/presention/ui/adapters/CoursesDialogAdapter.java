/*
 * Lists courses by group name in a RecyclerView, marking the one whose id matches selectedCourseId
 * with a visible icon. Each ViewHolder registers itself once as its row's click listener and
 * passes the course last bound to it to the callback.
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
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;

import java.util.List;

public class CoursesDialogAdapter extends RecyclerView.Adapter<CoursesDialogAdapter.ViewHolder> {

    private final List<Course> courses;
    /**
     * Compared with each Course.courseId during binding; its value comes only from the constructor
     * argument.
     */
    private int selectedCourseId;
    private final ListItemClickCallback callback;
    private Context context;

    public CoursesDialogAdapter(Context context, List<Course> items, int initSelectedCourseId, ListItemClickCallback callback) {
        courses = items;
        selectedCourseId = initSelectedCourseId;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.course = courses.get(position);
        holder.name.setText(course.courseGroupName);
        // INVISIBLE rather than GONE keeps the icon's space so names stay aligned across rows;
        // both branches set visibility because holders are recycled.
        if (course.courseId == selectedCourseId) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.selected)
        ImageView selected;
        @BindView(R.id.name)
        TextView name;
        public final View view;
        /**
         * Replaced on every bind, so a click always passes the course currently shown in this row.
         */
        public Course course;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Set once per holder rather than on each bind, since onClick reads course when the
            // tap happens.
            this.view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null callback a tap is ignored.
            if (null != callback) {
                callback.onListItemClickListener(course);
            }
        }
    }
}
