/*
 * Binds a caller-owned list of MemberSearch entries to item_member rows. Each click listener is
 * made once per holder and reports whichever member was last bound to that holder.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Rows of course members to pick from: avatar, full name and role; a tap reports the member.
 */
public class MemberSearchAdapter extends RecyclerView.Adapter<MemberSearchAdapter.ViewHolder> {

    private final List<MemberSearch> members;
    private final Context context;
    private final ListItemClickCallback callback;

    public MemberSearchAdapter(Context context, List<MemberSearch> members, ListItemClickCallback callback) {
        this.context = context;
        this.members = members;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bound member is stored on the holder so that the constructor's listener reports the
        // current row.
        holder.item = members.get(position);
        holder.name.setText(holder.item.fullName);
        holder.role.setText(holder.item.role);
        // The small picture is used when present, with the full-size one as fallback. If both are
        // missing or fail to load, the empty person drawable is shown.
        Glide.with(context).load(holder.item.profilePictureUrlSmall != null ? holder.item.profilePictureUrlSmall : holder.item.profilePictureUrl)
                .placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView image;
        final TextView name;
        final TextView role;
        MemberSearch item;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageViewProfile);
            name = view.findViewById(R.id.textViewName);
            role = view.findViewById(R.id.textViewRole);
            // A click before any bind finds item null and is ignored.
            view.setOnClickListener(v -> {
                if (callback != null && item != null)
                    callback.onListItemClickListener(item);
            });
        }
    }
}
