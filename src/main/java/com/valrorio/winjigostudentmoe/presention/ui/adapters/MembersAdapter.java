/*
 * Binds UserBasicInfo entries to item_member rows, reading name, role and picture from the nested
 * userBasic. Entries without userBasic are shown as blank rows. As in the search list, the holder
 * keeps the bound entry, and its one listener reports that entry on click.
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
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Rows of space members or of users who reacted: avatar, full name and role. The click callback
 * may be null.
 */
public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.ViewHolder> {

    private final ArrayList<UserBasicInfo> users;
    private final Context context;
    private final ItemClickCallback<UserBasicInfo> callback;

    public MembersAdapter(Context context, ArrayList<UserBasicInfo> users, ItemClickCallback<UserBasicInfo> callback) {
        this.context = context;
        this.users = users;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item = users.get(position);
        // A blank row must first cancel any Glide load started for the row's previous user.
        // Otherwise that image could arrive late and replace the placeholder.
        if (holder.item.userBasic == null) {
            Glide.with(context).clear(holder.image);
            holder.name.setText("");
            holder.role.setText("");
            holder.image.setImageResource(R.drawable.empty_person);
            return;
        }
        holder.name.setText(holder.item.userBasic.fullName);
        holder.role.setText(holder.item.userBasic.role);
        // The picture fields are untyped in the model; only a string is a usable address.
        Object picture = holder.item.userBasic.profilePictureUrlSmall instanceof String
                ? holder.item.userBasic.profilePictureUrlSmall : holder.item.userBasic.profilePictureUrl;
        // A picture that is not a string is loaded as null. Glide then shows the drawable set for
        // errors, the same empty person used as placeholder.
        Glide.with(context).load(picture instanceof String ? (String) picture : null)
                .placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView image;
        final TextView name;
        final TextView role;
        UserBasicInfo item;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageViewProfile);
            name = view.findViewById(R.id.textViewName);
            role = view.findViewById(R.id.textViewRole);
            view.setOnClickListener(v -> {
                // The listener hands over the whole UserBasicInfo, not just its userBasic.
                if (callback != null && item != null)
                    callback.onItemClicked(item);
            });
        }
    }
}
