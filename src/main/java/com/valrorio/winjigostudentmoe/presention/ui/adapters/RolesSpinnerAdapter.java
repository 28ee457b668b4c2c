/*
 * Spinner adapter for UserRolesSchool items. It reuses the base spinner adapter's views, sets the
 * medium app font on both the closed view and every dropdown row, and takes each item's text from
 * its display name.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.winjigostudentmoe.domain.models.user_info.UserRolesSchool;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.List;

public class RolesSpinnerAdapter extends BaseSpinnerAdapter<UserRolesSchool> {
    Typeface font;

    public RolesSpinnerAdapter(Context context, List<UserRolesSchool> items) {
        super(context, items);
        // Loaded from assets once, when the adapter is built, and shared by every view it returns.
        font = Typeface.createFromAsset(getContext().getAssets(), AppConstants.FONT_MEDIUM);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast depends on the base adapter returning a TextView; a different view type throws
        // here.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Uses the same font as getView so the dropdown list matches the closed spinner.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }


    @Override
    public String getTitle(UserRolesSchool item) {
        // A null item gives a null title.
        return item != null ? item.displayName : null;
    }
}
