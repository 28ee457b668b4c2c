/*
 * Binds a list of answer options to rows of a bottom sheet. Each row shows its 1-based number, the
 * option title, and a tick on the row whose position equals the index given at construction. A tap
 * is handed to the callback as the row's current adapter position, so the caller maps that number
 * back to an option in the same list.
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
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;

import io.realm.RealmList;

/**
 * Pick list of answer options in a bottom sheet, numbered from 1, with the currently chosen
 * option marked. A tap reports the position of the option as an Integer.
 */
public class OptionsSheetAdapter extends RecyclerView.Adapter<OptionsSheetAdapter.ViewHolder> {
    private final Context context;
    private final RealmList<Option> mValues;
    /**
     * Position of the chosen option; a value outside 0..size-1, such as -1, leaves every tick
     * hidden.
     */
    private final int indexSelected;
    private final ListItemClickCallback mListener;

    public OptionsSheetAdapter(Context context, RealmList<Option> items, int indexSelected, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        this.indexSelected = indexSelected;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_sheet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position 0 shows "1" and position 3 shows "4".
        holder.tvNumber.setText(String.valueOf(position + 1));
        holder.tvTitle.setText(mValues.get(position).getTitle());
        // INVISIBLE rather than GONE keeps the tick's space, so titles line up whether or not a
        // row is chosen.
        holder.ivSelected.setVisibility(position == indexSelected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the one given to this bind can be stale
                // after items move. NO_POSITION means the row is being removed or laid out, and
                // the tap is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onListItemClickListener(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNumber;
        final TextView tvTitle;
        final ImageView ivSelected;

        ViewHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.textViewOptionNumber);
            tvTitle = view.findViewById(R.id.textViewOptionTitle);
            ivSelected = view.findViewById(R.id.imageViewOptionSelected);
        }
    }
}
