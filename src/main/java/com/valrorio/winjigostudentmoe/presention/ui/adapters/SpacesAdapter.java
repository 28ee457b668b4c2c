/*
 * Lists spaces as cards with a rounded cover image, a name, a member count and a join or leave
 * label. The list starts empty and is filled through clear and addAll. Each bind reads the Space
 * at that position into the holder and wires two clicks to the SpaceClickCallback: one for joining
 * or leaving and one for opening the space. The join label reflects isIsMember only at bind time,
 * so it changes when the space is bound again after its state has changed.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.SpaceClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;

import java.util.ArrayList;
import java.util.List;

public class SpacesAdapter extends RecyclerView.Adapter<SpacesAdapter.ViewHolder> {
    private final List<Space> items;
    private final SpaceClickCallback listener;
    private Context context;

    public SpacesAdapter(Context ctx, SpaceClickCallback listener) {
        this.context = ctx;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * clear and addAll change only the list; unlike remove, neither makes a notify call.
     */
    public void clear() {
        items.clear();
    }

    public void addAll(List<Space> theList) {
        items.addAll(theList);
    }

    public void remove(int position) {
        // The index must be in range or List.remove throws; the notify call then lets RecyclerView
        // animate just that row away.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spaces, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.space = items.get(position);
        // A null URL still goes through Glide, with the default drawable, so it gets the same
        // rounded corners as a loaded cover; with a URL, the default drawable also serves as the
        // placeholder and error image.
        if (holder.space.getImageUrl() != null) {
            Glide.with(context).asBitmap().load(holder.space.getImageUrl()).centerCrop()
                    .placeholder(R.drawable.ic_default_space)
                    .error(R.drawable.ic_default_space)
                    .dontAnimate().into(new BitmapImageViewTarget(holder.ivCover) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable roundedBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                    roundedBitmapDrawable.setCornerRadius(5f);
                    holder.ivCover.setImageDrawable(roundedBitmapDrawable);
                }
            });
        } else {
            Glide.with(context).asBitmap().load(R.drawable.ic_default_space).centerCrop()
                    .dontAnimate().into(new BitmapImageViewTarget(holder.ivCover) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable roundedBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                    roundedBitmapDrawable.setCornerRadius(5f);
                    holder.ivCover.setImageDrawable(roundedBitmapDrawable);
                }
            });
        }

        holder.tvTitle.setText(holder.space.getName());
        // For a space with 12 members this reads "12", a space, then the members string.
        holder.tvSpaceType.setText(holder.space.getMembersCount() + " " + context.getString(R.string.members));
        setJoinSate(holder.tvSpaceJoin, holder.space.isIsMember());
        holder.tvSpaceJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The second argument is the requested state, the inverse of the current one:
                    // a member passes false, meaning leave. getAdapterPosition gives the row's
                    // current position rather than the bind-time one, and can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    listener.onJoinClicked(holder.space, !holder.space.isIsMember(), holder.getAdapterPosition());
                }
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClicked(holder.space);
                }
            }
        });
    }

    /**
     * Picks the leave label for members and the join label otherwise.
     */
    private void setJoinSate(TextView tvSpaceJoin, boolean isMember) {
        if (isMember) {
            tvSpaceJoin.setText(context.getString(R.string.leave));
        } else {
            tvSpaceJoin.setText(context.getString(R.string.join));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewSpaceType)
        TextView tvSpaceType;
        @BindView(R.id.textViewSpaceJoin)
        TextView tvSpaceJoin;
        @BindView(R.id.imageView1)
        ImageView ivCover;
        final View view;
        Space space;

        ViewHolder(View v) {
            super(v);
            view = v;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }
    }
}
