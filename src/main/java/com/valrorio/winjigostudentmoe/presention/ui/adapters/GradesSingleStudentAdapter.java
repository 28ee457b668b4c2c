/*
 * Shows one student's grades as a sectioned list: each category is a section whose header shows
 * its name and weight, and whose rows are its gradable items, with one placeholder row when a
 * category has none. In Scale mode a row shows the scale text in the item's scale colour. In any
 * other mode it shows the score against the item total, and a TextWatcher writes edits back into
 * the item objects inside the list passed to the constructor and sets isChanged. Because holders
 * are recycled, each bind detaches the holder's previous watcher before it sets new text.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradeCalculationMode;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigostudentmoe.utils.UIUtils;

import java.util.ArrayList;

public class GradesSingleStudentAdapter extends SectionedRecyclerViewAdapter<GradesSingleStudentAdapter.ViewHolder> {

    /**
     * Assigned, not copied, from the constructor argument, so score edits made in rows change the
     * caller's item objects.
     */
    private ArrayList<GradeResponseSingleStudent.UserGradeCategories> gradeCategories;

    /**
     * Becomes true on the first text change seen by any attached grade watcher; nothing in this
     * class sets it back to false.
     */
    private boolean isChanged = false;

    /**
     * onCreateViewHolder compares against the literal 1 rather than this constant, so the two must
     * stay equal for headers to get the header layout.
     */
    private final static int TYPE_HEADER = 1;
    private final static int TYPE_NORMAL = 2;

    public GradesSingleStudentAdapter(ArrayList<GradeResponseSingleStudent.UserGradeCategories> gradeCategories) {
        this.gradeCategories = gradeCategories;
    }

    @Override
    public int getSectionCount() {
        return gradeCategories.size();
    }

    @Override
    public int getItemCount(int section) {
        // An empty category still reports one row so that the placeholder can be bound. For
        // example, 3 items give 3 rows and 0 items give 1 row.
        if (gradeCategories.get(section).UserGradableItems.size() > 0)
            return gradeCategories.get(section).UserGradableItems.size();
        else
            return 1;
    }

    @Override
    public void onBindHeaderViewHolder(final ViewHolder holder, final int section, boolean expanded) {

        // When the category is null, the header's text views are left as they are.
        if (gradeCategories.get(section) != null) {
            holder.tvCategoryName.setText(gradeCategories.get(section).Name);
            // The weight is shown with a percent sign appended, so a Weight of 25 displays as
            // "25%".
            holder.tvCategoryPercentage.setText(gradeCategories.get(section).Weight + "%");
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int section, int relativePosition, int absolutePosition) {

        if (gradeCategories == null || gradeCategories.isEmpty()) {
            return;
        }
        // Placeholder case: the grade row is hidden and the container is shown instead, so the
        // holder's item and watcher are not touched.
        if (gradeCategories.get(section).UserGradableItems == null || gradeCategories.get(section).UserGradableItems.isEmpty()) {
            //there are no gradable items in this category
            holder.llSingleStudentGrade.setVisibility(View.GONE);
            holder.gradableItemsContainer.setVisibility(View.VISIBLE);
            return;
        }
        // A recycled holder gets the new item here, so any watcher attached later writes into this
        // item and not into the one it showed before.
        holder.mItem = gradeCategories.get(section).UserGradableItems.get(relativePosition);
        holder.llSingleStudentGrade.setVisibility(View.VISIBLE);
        holder.gradableItemsContainer.setVisibility(View.GONE);
        if (holder.mItem == null)
            return;
        // Mapped items are shown but cannot be edited.
        if (holder.mItem.IsMapped) {
            holder.textViewStudentGrade.setEnabled(false);
        } else
            holder.textViewStudentGrade.setEnabled(true);

        holder.tvGradableItemName.setText(holder.mItem.ItemName);

        // The old watcher must come off before any setText below. Otherwise it would fire on the
        // bind's own text, set isChanged and write the displayed value back into the item, and
        // watchers would pile up across rebinds.
        if (holder.gradeWatcher != null) {
            holder.textViewStudentGrade.removeTextChangedListener(holder.gradeWatcher);
            holder.gradeWatcher = null;
        }

        GradeCalculationMode gradeCalculationMode = gradeCategories.get(section).CalculationMode;

        // In Scale mode a null scale shows "-", and the "[[Undefined]]" marker is replaced by a
        // localized string. Any other value is shown as is.
        if (gradeCalculationMode == GradeCalculationMode.Scale) {
            holder.textViewStudentGrade.setTextColor(UIUtils.getColorIntFromColorIndex(holder.mItem.ScaleColor));
            if (holder.mItem.GradeScale == null)
                holder.textViewStudentGrade.setText("-");
            else {
                if (holder.mItem.GradeScale.equals("[[Undefined]]"))
                    holder.textViewStudentGrade.setText(holder.mView.getContext().getString(R.string.undefined_grade_scale));
                else
                    holder.textViewStudentGrade.setText(holder.mItem.GradeScale);
            }

            holder.textViewStudentGrade.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);

        } else {
            // With no score the text ends up empty, so the "-" hint is what the user sees.
            if (holder.mItem.UserScore == null) {
                holder.textViewStudentGrade.setHint("-");
                holder.textViewStudentGrade.setText("");
            }

            holder.textViewStudentGrade.setText(holder.mItem.UserScore);
            holder.textViewStudentGrade.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            holder.textViewStudentGrade.setTextColor(UIUtils.getColorIntFromColorRes(R.color.gray_darker));
        }

        // The total appears only outside Scale mode. For example, an ItemTotalScore of 20 shows "
        // / 20" next to the score field.
        if (gradeCalculationMode == GradeCalculationMode.Scale) {
            holder.tvTotalGrade.setVisibility(View.GONE);
        } else {
            holder.tvTotalGrade.setVisibility(View.VISIBLE);
            holder.tvTotalGrade.setText(" / " + holder.mItem.ItemTotalScore);

            // The watcher is kept on the holder so the next bind can detach it before setting
            // text; it writes into the holder's current mItem.
            holder.gradeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // An empty field is stored as null, which is the same "no score" state that makes
                // the next bind show the "-" hint.
                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit made while the watcher is attached sets isChanged.
                    isChanged = true;
                    String userScore = s.toString();
                    if (userScore.isEmpty())
                        holder.mItem.UserScore = null;
                    else
                        holder.mItem.UserScore = userScore;

                }
            };
            // The watcher is attached only after the score text is set, so the bind itself does
            // not count as an edit.
            holder.textViewStudentGrade.addTextChangedListener(holder.gradeWatcher);
        }

        // The tag holds the row's position within its section, not its absolute position in the
        // list.
        holder.textViewStudentGrade.setTag(relativePosition);


    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    public int getHeaderViewType(int section) {
        return TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {

        return TYPE_NORMAL;
    }

    /**
     * View type 1 is the header type and gets the category header layout; every other type gets
     * the gradable item layout. Both use the same holder class.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gradable_item, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_category_layout, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Every bound field is nullable because each layout supplies only some of these ids. The
     * fields a layout lacks stay null, so code may use only the fields that match the holder's row
     * type.
     */
    class ViewHolder extends SectionedViewHolder {
        @Nullable
        @BindView(R.id.textViewTotalGrade)
        TextView tvTotalGrade;

        @Nullable
        @BindView(R.id.textViewStudentGrade)
        TextView textViewStudentGrade;

        @Nullable
        @BindView(R.id.textViewGradableItemName)
        TextView tvGradableItemName;

        @Nullable
        @BindView(R.id.textViewCategoryPercentage)
        TextView tvCategoryPercentage;

        @Nullable
        @BindView(R.id.textViewCategoryName)
        TextView tvCategoryName;

        @Nullable
        @BindView(R.id.linearLayoutSingleStudentGrade)
        LinearLayout llSingleStudentGrade;

        @Nullable
        @BindView(R.id.gradableItemsContainer)
        LinearLayout gradableItemsContainer;

        final View mView;
        GradeResponseSingleStudent.UserGradableItems mItem;
        /**
         * The watcher currently attached to textViewStudentGrade, or null when none is attached.
         */
        TextWatcher gradeWatcher;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

}
