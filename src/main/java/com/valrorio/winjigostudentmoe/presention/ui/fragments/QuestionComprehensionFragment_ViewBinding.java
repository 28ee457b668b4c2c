/*
 * Binds the comprehension page's four view fields and the sub-question button's click after the
 * base bindings done by super, and undoes both in unbind: the button loses its listener and the
 * fields are nulled before the base unbind runs. findRequiredView and findRequiredViewAsType throw
 * when a view is absent, so the layout must hold all of them.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionComprehensionFragment_ViewBinding extends BaseFragment_ViewBinding {
    private QuestionComprehensionFragment target;

    /**
     * Keeps the button view so unbind can take its listener off again.
     */
    private View view7f0a00f2;

    @UiThread
    public QuestionComprehensionFragment_ViewBinding(final QuestionComprehensionFragment target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
        target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
        target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
        target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
        view7f0a00f2 = Utils.findRequiredView(source, R.id.button1, "method 'onSubQuestionClick'");
        // DebouncingOnClickListener ignores further clicks until a re-enable posted after the
        // first click runs, so a fast double tap starts the sub-question screen once.
        view7f0a00f2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubQuestionClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionComprehensionFragment target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.questionTypeTextView = null;
        target.textViewScore = null;
        target.textViewQNo = null;

        // The listener is removed so the button no longer calls into the fragment after unbind.
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;

        // The base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
