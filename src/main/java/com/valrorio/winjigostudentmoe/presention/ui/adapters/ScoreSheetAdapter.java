/*
 * Shows a score sheet as one RecyclerView list built from two score lists, academic and
 * non-academic, with header and separator rows between them. getItemCount and getItemViewType
 * share one position scheme derived from the two list sizes, and onBindViewHolder reverses that
 * scheme to find the Score behind a subject row. Only subject rows get text; header and separator
 * rows show their layouts as inflated.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ScoreSheetAdapter extends RecyclerView.Adapter<ScoreSheetAdapter.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder, where case
     * labels must be compile-time constants.
     */
    final int ViewType_Header = 1;
    final int ViewType_Subject = 2;
    final int ViewType_Separator = 3;

    private final List<Score> nonAcademic;
    private final List<Score> academic;

    public ScoreSheetAdapter(List<Score> academic, List<Score> nonAcademic) {
        this.academic = academic;
        this.nonAcademic = nonAcademic;
    }

    // With academic scores: header, academic rows, separator, header, non-academic rows.
    // Without academic scores: separator, header, non-academic rows.
    @Override
    public int getItemViewType(int position) {
        // Example with 3 academic and 2 non-academic scores: 0 header, 1 to 3 academic, 4
        // separator, 5 header, 6 and 7 non-academic.
        if ((position == 0 && academic.size() == 0)
                || (position == academic.size() + 1 && academic.size() > 0)) {
            return ViewType_Separator;
        } else if ((academic.size() > 0 && (position == 0 || position == academic.size() + 2))
                ||  (academic.size() == 0 && position == 1)) {
            return ViewType_Header;
        } else {
            return ViewType_Subject;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ViewType_Header:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_score_header, parent, false);
                break;
            case ViewType_Separator:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_score_sperator, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_score, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == ViewType_Subject) {
            Score item = null;
            if (position > academic.size()) {
                // skip the academic header plus the separator and header before the non-academic rows
                int index = academic.size() <= 0 ? 0 : 1;
                int sep = nonAcademic.size() > 0 ? 2 : 0;
                // Example with 3 academic and 2 non-academic scores: position 7 gives 7 - 3 - 1 -
                // 2 = index 1. With no academic scores, position 2 gives 2 - 0 - 0 - 2 = index 0.
                item = nonAcademic.get(position - academic.size() - index - sep);
            } else {
                int index = academic.size() <= 0 ? 0 : 1;
                // The leading header shifts academic rows down by one, so position 1 reads
                // academic index 0.
                item = academic.get(position - index);
            }

            if (item != null) {
                holder.textViewSubjectName.setText(item.subjectName);
                // A non-empty scale text takes priority over the numeric score, and with neither
                // the row shows a dash.
                if (item.scale != null && !item.scale.isEmpty()) {
                    holder.textViewScore.setText(item.scale);
                } else if (item.score != null) {
                    // Uses the device locale with up to two decimals, rounding half up and
                    // dropping trailing zeros, so 87.456 becomes 87.46 and 90.0 becomes 90 in an
                    // English locale.
                    NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                    formatter.setMinimumFractionDigits(0);
                    formatter.setMaximumFractionDigits(2);
                    formatter.setRoundingMode(RoundingMode.HALF_UP);
                    String score = formatter.format(item.score);
                    holder.textViewScore.setText(score);
                } else {
                    holder.textViewScore.setText("-");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header for the academic block, plus a separator and a header for the non-academic
        // block. For example, 3 academic and 2 non-academic scores give 3 + 2 + 1 + 2 = 8 rows,
        // and two empty lists give 0.
        return academic.size() + nonAcademic.size() + (academic.size() > 0 ? 1 : 0)
                + (nonAcademic.size() > 0 ? 2 : 0);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound optionally, so a row layout without this id leaves the field null. Only subject
         * rows write to these fields.
         */
        @Nullable
        @BindView(R.id.textViewSubjectName)
        TextView textViewSubjectName;

        @Nullable
        @BindView(R.id.textViewScore)
        TextView textViewScore;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
