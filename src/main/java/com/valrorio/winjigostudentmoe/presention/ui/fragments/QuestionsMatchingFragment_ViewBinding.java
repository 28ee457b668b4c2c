/*
 * Binds the matching question's list and text views from source to the fragment's fields on
 * construction. It clears them once on unbind, before the base binding clears its own. Each lookup
 * fails if the id is missing or the view has another type.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionsMatchingFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private QuestionsMatchingFragment target;

    public QuestionsMatchingFragment_ViewBinding(QuestionsMatchingFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_ordering, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
        target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
        target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionsMatchingFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.questionTypeTextView = null;
        target.textViewScore = null;
        target.textViewQNo = null;

        super.unbind();
    }
}
