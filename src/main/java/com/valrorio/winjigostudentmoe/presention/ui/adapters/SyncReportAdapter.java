/*
 * Lists submitted assessment results, one row per response, each showing its title and a status
 * message. A successful submission shows the success text, and a failed one picks a message by its
 * error code. The list is stored as passed in and only read, so the caller must notify the adapter
 * after changing it.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.sync.SubmittedAssessmentResponse;

import java.util.List;

public class SyncReportAdapter extends RecyclerView.Adapter<SyncReportAdapter.ViewHolder> {
   private static final String TAG = SyncReportAdapter.class.getSimpleName();

    private final List<SubmittedAssessmentResponse> mValues;
    private Context context;


    public SyncReportAdapter(Context context, List<SubmittedAssessmentResponse> items) {
        this.context = context;
        mValues = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sync_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.tvTitle.setText(mValues.get(position).title);
        // submissionStatus is read on every bind, so each response must carry a non-null
        // submissionStatus.
        if (mValues.get(position).submissionStatus.succeeded)
            holder.tvStatus.setText(R.string.sync_status_success);

        else
            // Map server error codes to user-facing messages
            switch (mValues.get(position).submissionStatus.errorCode) {
                case 670:
                    holder.tvStatus.setText(R.string.sync_status_1);
                    break;
                case 671:
                    holder.tvStatus.setText(R.string.sync_status_2);
                    break;
                case 672:
                    holder.tvStatus.setText(R.string.sync_status_general);
                    break;
                case 673:
                    holder.tvStatus.setText(R.string.sync_status_3);
                    break;
                // Covers every unlisted code, for example 500 or 0, with the same general text
                // that 672 uses.
                default:
                    holder.tvStatus.setText(R.string.sync_status_general);
            }



    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Rows are not clickable: the holder stores no item and no listener is set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        @BindView(R.id.textView1)
        TextView tvTitle;

        @BindView(R.id.textView2)

        TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);


        }
    }
}
