/*
 * Binds the single-choice question layout into QuestionsMCQFragment: the hint text and button,
 * five option cards, five WebViews, and the title, type, score and number labels. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type under it,
 * fails while the binding is built. The hint button also gets a click listener that calls
 * onHintButtonClick. unbind clears the fields, removes that listener and then defers to the base
 * binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;

public class QuestionsMCQFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionsMCQFragment target;

  /**
   * Held so unbind can detach the hint click listener once the fragment's own field has been
   * cleared.
   */
  private View tvHintButtonView;

  public QuestionsMCQFragment_ViewBinding(QuestionsMCQFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
    // Looked up once as a plain View, so the same instance serves both the typed field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
    target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    tvHintButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintButtonClick();
      }
    });
    target.llOption1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOption1, "field 'llOption1'", MaterialCardView.class);
    target.llOption2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOption2, "field 'llOption2'", MaterialCardView.class);
    target.llOption3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOption3, "field 'llOption3'", MaterialCardView.class);
    target.llOption4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOption4, "field 'llOption4'", MaterialCardView.class);
    target.llOption5 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOption5, "field 'llOption5'", MaterialCardView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.wvOption1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wvOption1'", WebView.class);
    target.wvOption2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'wvOption2'", WebView.class);
    target.wvOption3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'wvOption3'", WebView.class);
    target.wvOption4 = Utils.findRequiredViewAsType(source, R.id.webView4, "field 'wvOption4'", WebView.class);
    target.wvOption5 = Utils.findRequiredViewAsType(source, R.id.webView5, "field 'wvOption5'", WebView.class);
    target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionsMCQFragment target = this.target;
    // Calling unbind twice throws here, since target is cleared on the first call before any field
    // is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvHintButton = null;
    target.llOption1 = null;
    target.llOption2 = null;
    target.llOption3 = null;
    target.llOption4 = null;
    target.llOption5 = null;
    target.titleTextView = null;
    target.wvOption1 = null;
    target.wvOption2 = null;
    target.wvOption3 = null;
    target.wvOption4 = null;
    target.wvOption5 = null;
    target.questionTypeTextView = null;
    target.textViewScore = null;
    target.textViewQNo = null;

    // Removing the listener drops the reference from the hint button back to the fragment.
    tvHintButtonView.setOnClickListener(null);
    tvHintButtonView = null;

    // Base fields are cleared last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
