/*
 * Supplies spinner rows for a list of course name strings, reusing row views through a holder kept
 * in each view's tag.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrorio.winjigostudentmoe.R;

import java.util.ArrayList;

public class CoursesFilterAdapter extends ArrayAdapter<String> {

    public CoursesFilterAdapter(Context context, ArrayList<String> names) {
        // Since getView below inflates its own layout, this layout only reaches rows that
        // ArrayAdapter builds itself, such as drop-down rows.
        super(context, android.R.layout.simple_spinner_item, names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoursesFilterAdapter.ViewHolder holder;
        String name = getItem(position);

        View coursesFilterView;
        // A new row is inflated and its TextView cached in the tag; a recycled row returns that
        // holder from its tag, skipping another findViewById.
        if (convertView == null) {
            holder = new CoursesFilterAdapter.ViewHolder();
            coursesFilterView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_spinner_default, parent, false);
            holder.textView = (TextView) coursesFilterView
                    .findViewById(R.id.textViewSpinner1);
            coursesFilterView.setTag(holder);
        } else {
            holder = (CoursesFilterAdapter.ViewHolder) convertView.getTag();
            coursesFilterView = convertView;
        }

        holder.textView.setText(name);
        return coursesFilterView;
    }

    private static class ViewHolder {
        TextView textView;
    }
}
