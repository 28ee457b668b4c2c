/*
 * Supplies title-only rows for a popup list built from a list of PopupItem. Each row view is
 * inflated once, and its title view is kept in a holder stored in the view's tag so recycled views
 * skip the lookup.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrorio.winjigostudentmoe.R;

import java.util.ArrayList;

public class ListPopupAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<PopupItem> values;

    public ListPopupAdapter(Context context, ArrayList<PopupItem> values) {
        this.values = values;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int i) {
        return values.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it changes whenever items shift within the list.
        return i;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and its holder is
        // attached as the tag. A non-null view is reused and its holder is read back from the tag.
        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.item_popup, viewGroup, false);
            holder.tvTitle = (TextView) view.findViewById(R.id.textViewTitle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PopupItem item = values.get(index);

        holder.tvTitle.setText(item.getTitle());

        return view;
    }

    /**
     * Caches the title view of one inflated row.
     */
    static class ViewHolder {
        TextView tvTitle;
    }
}
