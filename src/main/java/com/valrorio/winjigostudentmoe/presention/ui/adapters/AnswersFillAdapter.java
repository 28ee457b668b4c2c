/*
 * Lists fill-in answers for an assessment question as editable rows, followed by one extra hint
 * row at the end. getItemCount adds one to the option count, getItemViewType marks that last
 * position as the hint, and onCreateViewHolder inflates the layout for each type. Typing into an
 * answer row writes the text straight into its Option and notifies questionsCallback. The hint's
 * shown or hidden state is held in the adapter-wide hintVisibility, so it survives rebinding.
 * disableEdit makes every answer read-only.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperViewHolder;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;

import io.realm.RealmList;

public class AnswersFillAdapter extends RecyclerView.Adapter<AnswersFillAdapter.ViewHolder> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_HINT = 3;
    private final RealmList<Option> mValues;
    private QuestionsCallback questionsCallback;
    private String questionTitle;
    /**
     * Starts GONE, so the hint is hidden until the button is pressed. The click handler writes the
     * new state back here so a rebind reproduces it.
     */
    private int hintVisibility = View.GONE;
    private boolean disableEdit;
    private boolean isShowHint;
    private String hint;
    private HintClickCallback hintCallback;


    public AnswersFillAdapter(String questionTitle, RealmList<Option> items, boolean disableEdit, boolean isShowHint, String hint, QuestionsCallback questionsCallback, HintClickCallback hintClickCallback) {
        this.questionTitle = questionTitle;
        this.disableEdit = disableEdit;
        mValues = items;
        this.isShowHint = isShowHint;
        this.hint = hint;
        this.questionsCallback = questionsCallback;
        this.hintCallback = hintClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fill, parent, false);
                break;
            case TYPE_HINT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hint, parent, false);
                break;

        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 options, positions 0 to 2 are answer rows and position 3 is the hint row.
        if (position == mValues.size())
            return TYPE_HINT;
        else
            return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HINT:
                holder.tvHint.setText(hint);
                holder.tvHint.setVisibility(hintVisibility);
                // The button text follows hintVisibility so it matches the hint's current state.
                holder.tvHintButton.setText(hintVisibility == View.VISIBLE ? R.string.label_hide_hint : R.string.label_show_hint);
                // isShowHint controls only the toggle button. The hint text itself still follows
                // hintVisibility.
                holder.tvHintButton.setVisibility(isShowHint ? View.VISIBLE : View.GONE);
                holder.tvHintButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button label is chosen from the visibility before the flip. A
                        // visible hint makes the label "show", and then the hint is hidden.
                        holder.tvHintButton.setText(holder.tvHint.getVisibility() == View.VISIBLE ? R.string.label_show_hint : R.string.label_hide_hint);
                        holder.tvHint.setVisibility(holder.tvHint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        hintVisibility = holder.tvHint.getVisibility();
                        // The callback receives the new state: true when the hint has just been
                        // shown.
                        hintCallback.onHintClickListener(holder.tvHint.getVisibility() == View.VISIBLE ? true : false);
                    }
                });
                break;
            default:
                holder.mItem = mValues.get(holder.getAdapterPosition());
                // The number shown is one-based, so the row at adapter position 0 displays "1".
                holder.tvNum.setText((holder.getAdapterPosition() + 1) + "");
                if (holder.textWatcher != null)
                    holder.etAnswer.removeTextChangedListener(holder.textWatcher);
                // The text is set while no watcher is attached, so loading a stored answer does
                // not write back into the option or call questionsCallback.
                holder.etAnswer.setText(holder.mItem.getTitle());
                holder.etAnswer.setEnabled(!disableEdit);
                // Editable answers are kept to one line. Read-only answers may wrap over several
                // lines.
                holder.etAnswer.setSingleLine(!disableEdit);
                // The previous watcher is removed before the text is set, so a recycled holder
                // keeps only the watcher added here.
                holder.etAnswer.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each change stores the whole current text in the bound option, then
                        // reports with a null value and 0L.
                        holder.mItem.setTitle(editable.toString());
                        questionsCallback.onQuestionAnsweredListenser(null, 0L);
                    }
                });


                break;
        }


    }

    @Override
    public int getItemCount() {
        // The extra row is the hint, so even an empty option list shows one row.
        return mValues.size() + 1;
    }

    /**
     * One holder type serves both layouts. Fields for views the inflated layout lacks stay null,
     * and each bind branch touches only its own layout's views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final View mView;
        @BindView(R.id.textViewNum)
        TextView tvNum;
        @BindView(R.id.editText1)
        EditText etAnswer;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.textViewHintButton)
        TextView tvHintButton;
        @BindView(R.id.textViewHint)
        TextView tvHint;
        Option mItem;
        /**
         * Kept so the next bind of this holder can detach it before reloading text.
         */
        TextWatcher textWatcher;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + etAnswer.getText() + "'";
        }

        @Override
        public void onItemSelected(int actionState) {
            // Any positive action state greys the row. onItemClear restores white when the
            // interaction ends.
            if (actionState > 0)
                itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.gray, null));
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.white, null));
        }
    }
}
