/*
 * Connects a QuestionEssayFragment to its inflated layout. After the base binding runs, the
 * constructor looks up each required view by id, stores nine of them in the fragment's fields, and
 * attaches debounced click listeners that call the fragment's hint and text-formatting handlers.
 * The views that got listeners are also kept in this object's own fields, because unbind must
 * reach them again to detach those listeners. Construct once per inflated view and call unbind
 * exactly once, when the views are no longer used, since a second call throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import jp.wasabeef.richeditor.RichEditor;

public class QuestionEssayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private QuestionEssayFragment target;

  /**
   * Each View field below keeps a view that got a click listener, only so unbind can clear that
   * listener; of these, only the hint button is also handed to the fragment.
   */
  private View view7f0a04ec;

  private View view7f0a0041;

  private View view7f0a0040;

  private View view7f0a0042;

  private View view7f0a004c;

  private View view7f0a005e;

  private View view7f0a0075;

  private View view7f0a0070;

  private View view7f0a005c;

  private View view7f0a005d;

  /**
   * The base constructor runs first so its own bindings exist before these. Every lookup here is
   * required, so a layout lacking one of these ids fails construction with the quoted field or
   * method name in the message.
   */
  public QuestionEssayFragment_ViewBinding(final QuestionEssayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.editViews = Utils.findRequiredViewAsType(source, R.id.editViews, "field 'editViews'", HorizontalScrollView.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
    // The hint button is fetched once and used twice: it is cast into the fragment's field and
    // given the click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
    target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    view7f0a04ec = view;
    // A debouncing listener lets one tap through and drops repeat taps that arrive before the main
    // thread runs again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintButtonClick();
      }
    });
    target.tvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.textViewPlaceHolder, "field 'tvPlaceHolder'", TextView.class);
    target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
    // The formatting buttons from here on have no fragment field; they are bound only for their
    // clicks, each calling its own handler on the fragment.
    view = Utils.findRequiredView(source, R.id.action_align_left, "method 'alignLeftClick'");
    view7f0a0041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alignLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "method 'alignCenterClick'");
    view7f0a0040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alignCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "method 'alignRightClick'");
    view7f0a0042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alignRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "method 'boldClick'");
    view7f0a004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "method 'italicClick'");
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.italicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "method 'underlineClick'");
    view7f0a0075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.underlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "method 'strikeClick'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "method 'bulletsClick'");
    view7f0a005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bulletsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "method 'numbersClick'");
    view7f0a005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numbersClick();
      }
    });
  }

  /**
   * Clears in reverse of binding: fragment fields first, then listeners, then the base class's
   * bindings.
   */
  @Override
  public void unbind() {
    QuestionEssayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.editViews = null;
    target.mEditor = null;
    target.tvHint = null;
    target.tvHintButton = null;
    target.tvPlaceHolder = null;
    target.questionTypeTextView = null;
    target.textViewScore = null;
    target.textViewQNo = null;

    // The anonymous listeners capture the fragment, so removing them breaks the path from views
    // that may outlive the fragment back to it.
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a0041.setOnClickListener(null);
    view7f0a0041 = null;
    view7f0a0040.setOnClickListener(null);
    view7f0a0040 = null;
    view7f0a0042.setOnClickListener(null);
    view7f0a0042 = null;
    view7f0a004c.setOnClickListener(null);
    view7f0a004c = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a005c.setOnClickListener(null);
    view7f0a005c = null;
    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;

    super.unbind();
  }
}
