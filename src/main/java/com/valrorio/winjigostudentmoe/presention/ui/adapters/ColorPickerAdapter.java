/*
 * Shows a fixed palette of brush colours as tinted image rows and reports the tapped colour to a
 * listener. The constructor builds the colour list once from resources. getItemCount,
 * onBindViewHolder and the click handler all index that same list by adapter position, so a row's
 * position is its colour. The first three entries use the same black resource and are drawn at
 * sizes 70, 130 and 160; every later entry is drawn at 160.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigostudentmoe.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Integer> colorPickerColors;
    private OnColorPickerClickListener onColorPickerClickListener;

    /**
     * The context is used only to get the inflater and resolve the colours; it is not kept.
     */
    public ColorPickerAdapter(Context context, OnColorPickerClickListener onColorPickerClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.colorPickerColors = getDefaultColors(context);
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @Override
    public ColorPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.brush_color_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorPickerAdapter.ViewHolder holder, int position) {
        // Sizes are raw layout-param values (pixels, not dp): position 0 gets 70, 1 gets 130, 2
        // and beyond get 160. Every branch sets a size because a recycled holder would otherwise
        // keep the previous row's size. requestLayout is needed because editing the LayoutParams
        // fields in place does not trigger a new measure.
        if (position == 0) {
            holder.colorPickerView.getLayoutParams().height = 70;
            holder.colorPickerView.getLayoutParams().width = 70;
            holder.colorPickerView.requestLayout();
        } else if (position == 1) {
            holder.colorPickerView.getLayoutParams().height = 130;
            holder.colorPickerView.getLayoutParams().width = 130;
            holder.colorPickerView.requestLayout();
        } else if (position == 2) {
            holder.colorPickerView.getLayoutParams().height = 160;
            holder.colorPickerView.getLayoutParams().width = 160;
            holder.colorPickerView.requestLayout();
        } else {
            holder.colorPickerView.getLayoutParams().height = 160;
            holder.colorPickerView.getLayoutParams().width = 160;
            holder.colorPickerView.requestLayout();
        }
        // MULTIPLY multiplies each drawable pixel by the colour, so the row shows the colour at
        // the same list position.
        holder.colorPickerView.getDrawable().setColorFilter(colorPickerColors.get(position), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    /**
     * An inner class, not static, so the click handler can read the adapter's colour list and
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView colorPickerView;

        public ViewHolder(View itemView) {
            super(itemView);
            colorPickerView = itemView.findViewById(R.id.brush_color);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION (-1) during layout changes, so that
                    // click is ignored rather than passed to get.
                    int clickedPosition = getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // With a null listener the tap is silently ignored.
                    if (onColorPickerClickListener != null)
                        onColorPickerClickListener
                                .onColorPickerClickListener(colorPickerColors.get(clickedPosition));
                }
            });
        }
    }

    /**
     * List order fixes each row's position: twelve entries, the same black three times and then
     * picker_1 to picker_9. Positions 0–2 therefore all report the same colour when tapped.
     */
    private List<Integer> getDefaultColors(Context context) {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(ContextCompat.getColor(context, R.color.black));
        colorList.add(ContextCompat.getColor(context, R.color.black));
        colorList.add(ContextCompat.getColor(context, R.color.black));
        colorList.add(ContextCompat.getColor(context, R.color.picker_1));
        colorList.add(ContextCompat.getColor(context, R.color.picker_2));
        colorList.add(ContextCompat.getColor(context, R.color.picker_3));
        colorList.add(ContextCompat.getColor(context, R.color.picker_4));
        colorList.add(ContextCompat.getColor(context, R.color.picker_5));
        colorList.add(ContextCompat.getColor(context, R.color.picker_6));
        colorList.add(ContextCompat.getColor(context, R.color.picker_7));
        colorList.add(ContextCompat.getColor(context, R.color.picker_8));
        colorList.add(ContextCompat.getColor(context, R.color.picker_9));
        return colorList;
    }

    /**
     * Positions 0–2 get type 0 and the rest type 1. onCreateViewHolder ignores the type and
     * inflates the same layout, so the type only keeps RecyclerView from reusing holders across
     * the two groups.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == 1 || position == 2) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Receives the resolved colour int from the list, not a resource id.
     */
    public interface OnColorPickerClickListener {

        void onColorPickerClickListener(int colorCode);
    }
}
