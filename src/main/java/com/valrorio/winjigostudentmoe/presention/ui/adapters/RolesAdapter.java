/*
 * Spinner adapter for Role items that uses the base spinner adapter's views and sets the medium
 * app font on both the closed view and each dropdown row. The text for each item comes from
 * getTitle, which returns the role name.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.winjigostudentmoe.domain.models.members_search.Role;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.List;

public class RolesAdapter extends BaseSpinnerAdapter<Role> {
    Typeface font;

    public RolesAdapter(Context context, List<Role> items) {
        super(context, items);
        // The typeface is loaded from assets once per adapter and reused for every view.
        font = Typeface.createFromAsset(getContext().getAssets(), AppConstants.FONT_MEDIUM);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast expects the base adapter to return a TextView; any other view type throws here.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Dropdown rows get the same font, so the open list matches the closed spinner.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }


    @Override
    public String getTitle(Role item) {
        // A null item gives a null title instead of throwing.
        return item != null ? item.roleName : null;
    }
}
