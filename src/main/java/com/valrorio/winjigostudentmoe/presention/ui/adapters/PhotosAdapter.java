/*
 * Feeds a RecyclerView from a list of PhotoDto items, where each item's type picks an album row
 * (type 0) or a single photo row (type 1). getItemViewType and onCreateViewHolder use that type to
 * pick the layout and holder, and onBindViewHolder reads it again to cast the holder and fill it.
 * Photo rows load their first path through Glide and show a download icon only while the file is
 * missing from public downloads. Taps on that icon go to the download callback with the row
 * position, and taps on a row go to the item callback. onDownloadProgressChild writes download
 * progress back into the list item.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;

public class PhotosAdapter extends BaseDownloadAdapter<PhotosAdapter.GeneralViewHolder> {

    /**
     * The list is kept by reference, not copied, and every position used here indexes into it, so
     * the adapter must be notified after any change to the list.
     */
    private final List<PhotoDto> photos;
    private final ItemClickCallback<PhotoDto> listener;
    private Context context;
    /**
     * The same callback is also passed to the base adapter in the constructor.
     */
    private ListItemDownloadClickCallback listenerDownloadClickCallback;

    public PhotosAdapter(Context context, List<PhotoDto> items, ItemClickCallback<PhotoDto> listener
            , ListItemDownloadClickCallback listenerDownloadClickCallback
    ) {
        super(listenerDownloadClickCallback);
        this.listenerDownloadClickCallback = listenerDownloadClickCallback;
        this.context = context;
        photos = items;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        return photos.get(position).getType();
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        GeneralViewHolder holder = null;
        View itemView;

        // Only types 0 (item_album, AlbumViewHolder) and 1 (item_photo, PhotoViewHolder) build a
        // holder; any other type value leaves holder null.
        switch (i) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_album, parent, false);
                holder = new AlbumViewHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_photo, parent, false);
                holder = new PhotoViewHolder(itemView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, final int position) {
        final PhotoDto photoDto = photos.get(position);


        // This switches on the same type that getItemViewType returned, so each cast matches the
        // holder that onCreateViewHolder built for that position.
        switch (photoDto.getType()) {
            case 0:
                ((AlbumViewHolder) holder).setAlbum(photoDto);
                break;
            case 1:
                final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                photoHolder.photo = photoDto;

                // get(0) assumes at least one path; an empty path list throws here rather than
                // showing the placeholder. A null path still goes through Glide, which drops any
                // earlier request on the row and shows the placeholder instead of the old photo.
                Glide.with(context).load(photoHolder.photo.getPaths().get(0))
                        .placeholder(R.drawable.empty_image_rec)
                        .error(R.drawable.empty_image_rec)
                        .dontAnimate()
                        .into(photoHolder.image);


                // The download icon shows only when no file under the name from Utils.getPhotoName
                // exists in public downloads. The click listener is attached only in that branch,
                // so a recycled row keeps its earlier listener, but the icon is hidden.
                if (!Utils.isFileExistPublicDownloads(Utils.getPhotoName(photoHolder.photo))) {
                    photoHolder.ivMenu.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // The position is read when the tap happens, not when the row was
                                // bound, so it reflects any moves made since binding.
                                listenerDownloadClickCallback.onItemDownloadClickListener(photoHolder.photo, holder.getAdapterPosition());

                            }
                        }
                    });

                } else {
                    photoHolder.ivMenu.setVisibility(View.GONE);
                }


                break;
        }


        // Both row types get this listener. A holder that is being removed, or whose layout is
        // still pending, reports NO_POSITION, and the tap is ignored.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClicked(photos.get(clickedPosition));

            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }


    /**
     * Stores the reported progress on the item at that position. This method does not refresh the
     * row itself.
     */
    @Override
    void onDownloadProgressChild(int position, int progress) {
        photos.get(position).downloadProgress = progress;

    }

    /**
     * Base holder for both row types. It keeps the row's root view for click handling and the
     * bound item. getViewDownload returns null here; album rows inherit that null and photo rows
     * override it.
     */
    class GeneralViewHolder extends DownloadViewHolder {
        final View view;
        PhotoDto photo;

        GeneralViewHolder(View view) {
            super(view);
            this.view = view;
        }

        @Override
        View getViewDownload() {
            return null;
        }
    }

    class AlbumViewHolder extends GeneralViewHolder implements ItemClickCallback.ItemClickByPositionCallback {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView albumNameTextView;

        AlbumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Column count comes from the number of paths: 0 or 1 paths give 1 column, and 2 or more
         * give 2. For example, 3 paths give 2 columns over two rows. A new AlbumAdapter is built
         * on every bind, with this holder's position and this holder as its click callback.
         */
        void setAlbum(PhotoDto photo) {
            this.photo = photo;
            int c = photo.getPaths().size();
            int col = (c == 0 || c == 1) ? 1 : 2;
            recyclerView.setLayoutManager(new GridLayoutManager(context, col));
            AlbumAdapter albumAdapter = new AlbumAdapter(context, photo.getPaths(), getAdapterPosition(), this);
            recyclerView.setAdapter(albumAdapter);
            albumNameTextView.setText(photo.getTitle());
        }

        @Override
        public void onItemClicked(int position) {
            listener.onItemClicked(photos.get(position));
        }
    }

    class PhotoViewHolder extends GeneralViewHolder {
        @BindView(R.id.photo)
        ImageView image;
        /**
         * Nullable matches the optional binding: photo layouts without the menu icon leave this
         * null.
         */
        @Nullable
        @BindView(R.id.imageViewMenu)
        ImageView ivMenu;

        @Override
        View getViewDownload() {
            return ivMenu;
        }

        PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
