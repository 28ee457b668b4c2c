/*
 * Fills rows from a list the caller owns, showing each entry's icon, title and optional details. A
 * click hands the bound entry back through ListItemClickCallback.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.CategoryWithDetails;

import java.util.ArrayList;

/**
 * Rows of icon, title and details; a click hands the row's CategoryWithDetails to the callback.
 * The list is held by reference, so the caller refills it and notifies.
 */
public class CategoriesDetailsAdapter extends RecyclerView.Adapter<CategoriesDetailsAdapter.ViewHolder> {

    private final ArrayList<CategoryWithDetails> mValues;
    private final ListItemClickCallback listener;

    public CategoriesDetailsAdapter(Context context, ArrayList<CategoryWithDetails> items, ListItemClickCallback listener) {
        this.mValues = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CategoryWithDetails item = mValues.get(position);
        holder.ivImage.setImageResource(item.getImageResource());
        holder.tvTitle.setText(item.getTitle());
        holder.tvDetails.setText(item.getDetails());
        // Null details hide the text view, so the row shows only icon and title. The visibility is
        // set on every bind because rows are recycled.
        holder.tvDetails.setVisibility(item.getDetails() != null ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind. It captures this position's item, so a recycled row
        // never reports the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, clicks do nothing.
                if (listener != null)
                    listener.onListItemClickListener(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvDetails;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.imageViewCategory);
            tvTitle = view.findViewById(R.id.textViewCategoryTitle);
            tvDetails = view.findViewById(R.id.textViewCategoryDetails);
        }
    }
}
