/*
 * Shows badges as a flat RecyclerView list where each row has a Glide-loaded image and a title,
 * and reports a tapped badge to the OnItemAdapterClicked callback. The constructor stores the
 * given list by reference, and getItemCount, binding and click handling all index into that same
 * list.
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

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnItemAdapterClicked;
import com.valrorio.winjigostudentmoe.domain.models.badges.Badge;

import java.util.ArrayList;

public class SectionBadgesAdapter extends RecyclerView.Adapter<SectionBadgesAdapter.ViewHolder> {

    private ArrayList<Badge> badges;
    private OnItemAdapterClicked<Badge> clicked;
    private Context context;

    public SectionBadgesAdapter(Context context, ArrayList<Badge> items, OnItemAdapterClicked<Badge> clicked) {
        this.badges = items;
        this.context = context;
        this.clicked = clicked;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (badges != null && badges.size() > 0) {
            // Glide shows empty_image while loading and on failure, and dontAnimate sets the image
            // without a transition on reused rows.
            Glide.with(context).load(badges.get(position).imageUrl)
                    .placeholder(R.drawable.empty_image)
                    .error(R.drawable.empty_image)
                    .dontAnimate()
                    .into(viewHolder.badgeImageView);
            viewHolder.nameTextView.setText(badges.get(position).title);
            // A listener is set on every bind because the holder is reused for other positions.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bound position, so a row that
                    // moved after binding still reports its current badge. NO_POSITION, for
                    // example on a removed row, is ignored.
                    int clickedPosition = viewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (clicked != null) {
                        clicked.onItemAdapterClicked(badges.get(clickedPosition));
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.award_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    /**
     * ButterKnife.bind fills both fields from award_item, where the ids image and name are
     * required.
     */
    static class ViewHolder extends SectionedViewHolder {

        @BindView(R.id.image)
        ImageView badgeImageView;

        @BindView(R.id.name)
        TextView nameTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
