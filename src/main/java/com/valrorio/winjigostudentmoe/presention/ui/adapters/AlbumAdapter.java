/*
 * Shows a list of image paths or URLs as photos, loaded through Glide with a default image as the
 * placeholder and on error. Every row reports the same parentPosition to the callback when tapped.
 * A click therefore tells the listener which parent item was tapped, not which photo.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemClickCallback;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.PhotoViewHolder> {

    private Context context;
    private final List<String> details;
    /**
     * Passed unchanged to the callback on any photo click; the row's own index is never reported.
     */
    private final int parentPosition;
    private final ItemClickCallback.ItemClickByPositionCallback callback;

    public AlbumAdapter(Context activity, List<String> details, int parentPosition, ItemClickCallback.ItemClickByPositionCallback callback) {
        this.context = activity;
        this.details = details;
        this.parentPosition = parentPosition;
        this.callback = callback;
    }

    /**
     * Returns the default type, so all rows share one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_photo_flat, viewGroup, false);

        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder viewHolder, int i) {

        // Kept on the holder so the path of the row's current item stays with its view.
        viewHolder.path = details.get(i);

        // A null path still goes through Glide, which drops any earlier request on the row
        // and shows the default image instead of the previous item's photo.
        Glide.with(context)
                .load(viewHolder.path)
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .dontAnimate()
                .into(viewHolder.image);

        // A new listener is set on each bind, replacing the one left from the row's previous item.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.onItemClicked(parentPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        ImageView image;

        String path;

        final View view;

        PhotoViewHolder(View itemView) {
            super(itemView);

            view = itemView;

            ButterKnife.bind(this, itemView);
        }
    }
}
