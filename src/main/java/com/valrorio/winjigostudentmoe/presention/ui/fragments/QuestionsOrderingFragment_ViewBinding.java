/*
 * Binds the ordering question's list, title, type, score and number views from source to the
 * fragment on construction, and nulls them once on unbind before the base binding runs its own
 * unbind. A missing id or a view of another type makes construction fail.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionsOrderingFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private QuestionsOrderingFragment target;

    public QuestionsOrderingFragment_ViewBinding(QuestionsOrderingFragment target, View source) {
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
        QuestionsOrderingFragment target = this.target;
        if (target == null) {
            // Calling unbind twice is rejected here instead of clearing again.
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
