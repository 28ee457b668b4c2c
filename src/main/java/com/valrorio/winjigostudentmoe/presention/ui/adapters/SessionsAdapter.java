/*
 * Lists the sessions of a unit as RecyclerView rows, with a row for the final assessment at the
 * end when one is given. getItemViewType picks the row kind from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills either the final-assessment labels or
 * the session's title, date, status icon, live marker and download button. Taps on a session row
 * go to the item-click callback with the bound Session, while taps on the download icon go to the
 * download callback with the session at that position.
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

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadSessionCallback;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class SessionsAdapter extends RecyclerView.Adapter<SessionsAdapter.ViewHolder> {

    private static final String TAG = SessionsAdapter.class.getSimpleName();
    private final List<Session> mValues;
    private final ListItemClickCallback mListener;
    private OnDownloadSessionCallback onDownloadSessionCallback;
    private Context context;
    private CourseActivity finalAssessment;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_FINAL_ASM = 1;
    private static final int TYPE_SESSION = 2;

    public SessionsAdapter(Context context, List<Session> items, CourseActivity finalAssessment, ListItemClickCallback listener, OnDownloadSessionCallback callback) {
        this.context = context;
        this.mValues = items;
        mListener = listener;
        this.finalAssessment = finalAssessment;
        onDownloadSessionCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_FINAL_ASM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_final_asm, parent, false);
                break;
            case TYPE_SESSION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With a final assessment the last position is the final-assessment row, and since
        // getItemCount is mValues.size(), that row takes the slot of the list's last element; e.g.
        // 5 sessions give session rows 0 to 3 and the final row at 4.
        if (finalAssessment != null) {
            if (position == mValues.size() - 1)
                return TYPE_FINAL_ASM;
            else
                return TYPE_SESSION;
        } else {
            return TYPE_SESSION;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int type = getItemViewType(position);

        // The final row only sets its two labels and returns, so it gets no click or download
        // listener.
        if (type == TYPE_FINAL_ASM) {
            holder.tvFinalAsm.setText(ResourcesUtils.getString(context, R.string.label_final_assessment));
            holder.tvTitle.setText(ResourcesUtils.getString(context, R.string.label_take_final_asm));
            return;
        } else {

            // The Session is kept on the holder so the row click listener below reports the item
            // bound here.
            holder.mItem = mValues.get(position);
            holder.tvTitle.setText(holder.mItem.title);

            if (holder.mItem.isActive)
                holder.ivLock.setImageResource(R.drawable.ic_session_active);
            else
                holder.ivLock.setImageResource(R.drawable.ic_session_inactive);

                    // The date is hidden for lock status 1
                    if (holder.mItem.sessionLockStatus != 1) {
                        // A null or empty date hides the text but keeps its space with INVISIBLE;
                        // otherwise the date is formatted by Utils.formatDate and placed into
                        // label_date_duration.
                        if(holder.mItem.date != null && !holder.mItem.date.isEmpty()) {
                            String date = String.format(Locale.ENGLISH, context.getString(R.string.label_date_duration), Utils.formatDate(holder.mItem.date));
                            holder.tvDate.setText(date);
                            holder.tvDate.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvDate.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.tvDate.setText("");
                        holder.tvDate.setVisibility(View.INVISIBLE);
                    }


            // Sessions already downloaded show the re-download icon instead of the download one.
            if (holder.mItem.isDownloaded())
                holder.downLoadImageView.setImageResource(R.drawable.ic_redownload);
            else
                holder.downLoadImageView.setImageResource(R.drawable.ic_download);

            // Session type 1 is shown as live
            if (holder.mItem.type == 1) {
                holder.textViewLive.setVisibility(View.VISIBLE);
                // Both branches set the live marker and the title color, since a recycled holder
                // may still carry the other kind of row's settings.
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.attendance_type_color_id_16));
            } else {
                holder.textViewLive.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_light));
            }

            // The listener captures the position of this bind and looks the session up in mValues
            // when tapped.
            holder.downLoadImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDownloadSessionCallback.onDownloadSessionListener(mValues.get(position));
                }
            });

            // The download icon appears only while the current user has offline mode on.
            holder.downLoadImageView.setVisibility(Member.getUserInfo().isOfflineModeEnabled ? View.VISIBLE : View.GONE);

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null item-click callback leaves row taps without effect.
                    if (null != mListener) {
                        mListener.onListItemClickListener(holder.mItem);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts every element of mValues, including the slot used by the final-assessment row
        // when there is one.
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;

        @BindView(R.id.textViewDate)
        TextView tvDate;

        @BindView(R.id.textViewLive)
        TextView textViewLive;

        @BindView(R.id.imageViewLock)
        ImageView ivLock;

        @BindView(R.id.label_final_asm)
        TextView tvFinalAsm;

        @BindView(R.id.ic_download)
        ImageView downLoadImageView;

        Session mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Adds the row's current title text to the default description.
            return super.toString() + " '" + tvTitle.getText() + "'";
        }
    }
}
