/*
 * Base for spinner adapters that turn each item into a title through getTitle and show it in a
 * single TextView, caching a ViewHolder in the row's tag so recycled rows skip findViewById.
 * getView renders the closed spinner and can show a gray hint at the hint position, while
 * getDropDownView renders the open list. Subclasses may swap either layout, but each layout must
 * contain the text view id its method looks up.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends ArrayAdapter<T> {
    /**
     * Same list handed to ArrayAdapter, so getItem here and the superclass's count read the same
     * data.
     */
    private List<T> items;
    private String hint;
    protected Typeface externalFont;

    public BaseSpinnerAdapter(Context context, List<T> items) {
        super(context, R.layout.item_spinner, items);
        this.items = items;
        // externalFont is set only by this constructor.
        externalFont = Typeface.createFromAsset(context.getAssets(), AppConstants.FONT_MEDIUM);
    }

    public BaseSpinnerAdapter(Context context, List<T> items, String hint) {
        super(context, R.layout.item_spinner, items);
        this.items = items;
        this.hint = hint;
    }

    public BaseSpinnerAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Stays null at the hint position, where getTitle is not called.
        T item = null;
        if (!isHintPosition(position)) {
            item = getItem(position);
        }

        View view;
        BaseSpinnerAdapter.ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder goes into the tag
        // for later reuse.
        if (convertView == null) {
            holder = new BaseSpinnerAdapter.ViewHolder();
            view = LayoutInflater.from(getContext()).inflate(getViewResource(), parent, false);
            holder.textView = view.findViewById(R.id.title);
            holder.textView.setTypeface(externalFont);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BaseSpinnerAdapter.ViewHolder) view.getTag();

        }

        // The hint shows only when a hint string was given and position equals getHintPosition.
        if (isHintPosition(position)) {
            holder.textView.setHint(hint);
            holder.textView.setTextColor(ContextCompat.getColor(holder.textView.getContext(), R.color.gray));
        } else {
            holder.textView.setText(getTitle(item));
        }

        return view;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        T item = getItem(position);
        View view;
        BaseSpinnerAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new BaseSpinnerAdapter.ViewHolder();
            // Drop-down rows look up textViewSpinner1 rather than title, so an overriding
            // drop-down layout must use that id.
            view = LayoutInflater.from(getContext()).inflate(getViewDropDownResource(), parent, false);
            holder.textView = view.findViewById(R.id.textViewSpinner1);
            holder.textView.setTypeface(externalFont);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BaseSpinnerAdapter.ViewHolder) view.getTag();

        }
        holder.textView.setText(getTitle(item));


        return view;
    }

    public abstract String getTitle(T item);

    public List<T> getItems() {
        return items;
    }

    /**
     * Returns the count when the list is empty and count plus one otherwise: 3 items give 4, none
     * give 0.
     */
    public int getHintPosition() {
        int ret = getCount();
        if (ret > 0) {
            ret += 1;
        }
        return ret;
    }

    public boolean isHintPosition(int position) {
        return (position == getHintPosition() && hint != null);
    }

    public int getViewDropDownResource() {
        return R.layout.item_spinner_dropdown;
    }

    public int getViewResource() {
        return R.layout.item_spinner;
    }

    public static class ViewHolder {

        public TextView textView;

    }


}
