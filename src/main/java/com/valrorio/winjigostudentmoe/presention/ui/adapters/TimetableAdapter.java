/*
 * Shows an ordered list of lectures, each row giving a lecture label and a subject, and flags a
 * row when the next lecture in the list carries the same label. Labels come from a string array
 * for lecture ids 1 to 10 and from the plain number otherwise. hasConflictWith compares only one
 * neighbor, so of two adjacent duplicates the first is flagged and the second is not, and
 * duplicates separated by other lectures are not flagged.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.timetable.Lecture;

import java.util.ArrayList;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ViewHolder> {
    private ArrayList<Lecture> mValues;
    private Context mContext;
    /**
     * Loaded once in the constructor; the id-to-label lookup assumes it holds at least 10 entries.
     */
    private String[] lectureNum;


    public TimetableAdapter(Context context, ArrayList<Lecture> items) {
        mContext = context;
        mValues = items;
        lectureNum = mContext.getResources().getStringArray(R.array.array_lectures);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable, parent, false));
    }

    // True if the lecture at the given index has the same lecture label as num
    boolean hasConflictWith(int currentLecture, String num) {
        Lecture lecture;
        // An index past the end, as when the last row checks position + 1, counts as no conflict.
        if (currentLecture < mValues.size()) {
            lecture = mValues.get(currentLecture);
            boolean equal;
            // Builds the label the same way onBindViewHolder does, so both sides of the comparison
            // use one form: id 3 becomes lectureNum[2], id 12 becomes "12", id 0 becomes "0".
            if (lecture.getLectureId() <= 10 && lecture.getLectureId() > 0)
                equal = num.compareToIgnoreCase(lectureNum[lecture.getLectureId() - 1]) == 0;
            else
                equal = num.compareToIgnoreCase(String.valueOf(lecture.getLectureId())) == 0;
            return equal;
        }
        return false;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        String num;
        if (holder.mItem.getLectureId() <= 10 && holder.mItem.getLectureId() > 0)
            num = lectureNum[holder.mItem.getLectureId() - 1];
        else
            num = String.valueOf(holder.mItem.getLectureId());


        // Both branches set visibility and color, so a recycled holder never keeps the red state
        // from an earlier row.
        if (hasConflictWith(position + 1, num)) {
            holder.imageViewAlert.setVisibility(View.VISIBLE);
            holder.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.imageViewAlert.setVisibility(View.GONE);
            holder.cardview.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        }

        // The label resource is a format string, and num fills its placeholder.
        holder.tvLecture.setText(String.format(mContext.getString(R.string.label_lecture_number),
                num));
        holder.tvSubject.setText(holder.mItem.getSubject());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewLecture)
        TextView tvLecture;

        @BindView(R.id.textViewSubject)
        TextView tvSubject;

        @BindView(R.id.imageViewAlert)
        ImageView imageViewAlert;

        @BindView(R.id.cardview)
        CardView cardview;

        Lecture mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);


        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvLecture.getText() + "' '" + tvSubject.getText() + "'";
        }
    }
}
