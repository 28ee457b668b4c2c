/*
 * Binds the text question fragment's title WebView, input field, hint views and score labels from
 * its layout, and sends clicks on the hint button to onHintButtonClick. Only the hint button has a
 * listener, so it alone is kept for unbind to detach.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class QuestionTextFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuestionTextFragment target;

  /**
   * Kept only so unbind can remove the hint button's listener.
   */
  private View view7f0a04ec;

  public QuestionTextFragment_ViewBinding(QuestionTextFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvTitle = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wvTitle'", WebView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'etInput'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
    target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    view7f0a04ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintButtonClick();
      }
    });
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionTextFragment target = this.target;
    // unbind works once; a null target marks a cleared binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTitle = null;
    target.etInput = null;
    target.tvHint = null;
    target.tvHintButton = null;
    target.textViewScore = null;
    target.textViewQNo = null;

    // Clearing the listener releases the reference that the anonymous listener holds to the
    // fragment.
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;

    super.unbind();
  }
}
