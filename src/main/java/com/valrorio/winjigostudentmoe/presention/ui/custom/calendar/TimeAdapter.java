/*
 * Supplies a RecyclerView with 24 fixed rows, one per hour of the day, each showing that hour as a
 * lowercase clock label. Each ViewHolder binds its TextView when created. onBindViewHolder reuses
 * one shared Calendar and sets only the hour and minute before formatting, so the date part is
 * never used.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {
    
    private static final String TAG = TimeAdapter.class.getSimpleName();
    
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    
    Calendar calendar = Calendar.getInstance();
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_calendar_item_time, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row position is used as the hour, so with an English locale position 0 reads "12:00
        // am" and position 13 reads "1:00 pm".
        calendar.set(Calendar.HOUR_OF_DAY, position);
        calendar.set(Calendar.MINUTE, 0);
        holder.textView1.setText(simpleDateFormat.format(calendar.getTime()).toLowerCase());
    }
    
    @Override
    public int getItemCount() {
        return 24;// 24 hours
    }
    
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;
        
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
