/*
 * Binds a multiple-choice question screen's views to the fragment's fields and wires its hint
 * button, in addition to what the base binding handles. The constructor looks up each required
 * view in source by id and stores it on target. unbind reverses this once: it clears the fields
 * and the click listener, then delegates to the base.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionsMCQMultipleFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private QuestionsMCQMultipleFragment target;

    /**
     * Kept separately so unbind can detach the click listener after the target's field has been
     * cleared.
     */
    private View tvHintButtonView;

    public QuestionsMCQMultipleFragment_ViewBinding(final QuestionsMCQMultipleFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if source lacks the id or the view has another type, and the
        // quoted field description appears in the error, so a layout missing any of these views
        // cannot be bound.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
        target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
        tvHintButtonView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a single tap calls onHintButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHintButtonClick();
            }
        });
        target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
        target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
        target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
        target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
        target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
        target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
        target.webView4 = Utils.findRequiredViewAsType(source, R.id.webView4, "field 'webView4'", WebView.class);
        target.webView5 = Utils.findRequiredViewAsType(source, R.id.webView5, "field 'webView5'", WebView.class);
    }

    @Override
    public void unbind() {
        QuestionsMCQMultipleFragment target = this.target;
        // A second unbind is rejected rather than passing a null target on to the base.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titleTextView = null;
        target.tvHint = null;
        target.tvHintButton = null;
        target.questionTypeTextView = null;
        target.textViewScore = null;
        target.textViewQNo = null;
        target.webView1 = null;
        target.webView2 = null;
        target.webView3 = null;
        target.webView4 = null;
        target.webView5 = null;

        tvHintButtonView.setOnClickListener(null);
        tvHintButtonView = null;

        super.unbind();
    }
}
