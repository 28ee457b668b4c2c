/*
 * Base for ListView-style adapters backed by one list: count, item lookup and ids all read
 * objectsList. Each mutator changes that list and then calls notifyDataSetChanged so the attached
 * view redraws; subclasses supply getView and use the shared inflater.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> objectsList;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseListAdapter(Context context, List<T> objectsList) {
        this.context = context;
        this.objectsList = objectsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objectsList.size();
    }

    @Override
    public T getItem(int position) {
        return objectsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed before
        // it.
        return position;
    }

    /**
     * Keeps the caller's list itself, not a copy; later add, addList and remove change that same
     * list, so it must support those operations.
     */
    public void updateList(List<T> objectsList) {
        this.objectsList = objectsList;
        this.notifyDataSetChanged();
    }

    public void add(T object) {
        objectsList.add(object);
        this.notifyDataSetChanged();
    }

    /**
     * Inserts the batch at the front, so for a list [c] and a batch [a, b] the result is [a, b,
     * c].
     */
    public void addList(List<T> list) {
        objectsList.addAll(0, list);
        this.notifyDataSetChanged();
    }

    public List<T> getList() {
        return objectsList;
    }

    /**
     * Removes only the first element equal to object; if none matches nothing changes, but the
     * view is still notified.
     */
    public void remove(T object) {
        objectsList.remove(object);
        this.notifyDataSetChanged();
    }

}
