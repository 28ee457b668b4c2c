// Stand-in for sectioned-recyclerview (com.afollestad.sectionedrecyclerview): the served 0.5.0 is built on the old support library, not androidx.
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a section header or item row. */
public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {
    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
