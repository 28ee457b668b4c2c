/*
 * Binds the post-editing screen's views to fields of a PostEditingActivity and sends clicks on its
 * formatting, post, clear, toggle and cancel controls to the activity's single onViewClicked(View)
 * handler. The constructor finds each view by id under a root view and casts it to the field's
 * declared type. For clickable controls it also keeps the view in a private field and attaches a
 * debouncing listener. unbind() reverses this: it nulls the activity's fields, detaches every
 * listener it set, then lets the base binding clear its own bindings. A binding can be unbound
 * only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;

import jp.wasabeef.richeditor.RichEditor;

public class PostEditingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. The constructor sets it and unbind() nulls it, and unbind() treats a
   * null value as a sign it was already called.
   */
  private PostEditingActivity target;

  /**
   * Each ...ViewBound field keeps the view that received a click listener so unbind() can detach
   * it later. The view is kept even when the activity has no field for it, as with the cancel
   * action.
   */
  private View btnPostViewBound;

  private View actionImageViewBound;

  private View actionAttachViewBound;

  private View actionAlignLeftViewBound;

  private View actionAlignCenterViewBound;

  private View actionAlignRightViewBound;

  private View actionBoldViewBound;

  private View actionItalicViewBound;

  private View actionUnderlineViewBound;

  private View actionStrikethroughViewBound;

  private View actionInsertBulletsViewBound;

  private View actionInsertNumbersViewBound;

  private View btnToogleViewBound;

  private View btnClearViewBound;

  private View btnClearAttachmentViewBound;

  private View cancelActionViewBound;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's inflated layout. Call this only after setContentView, or the lookups fail.
   */
  public PostEditingActivity_ViewBinding(PostEditingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostEditingActivity_ViewBinding(final PostEditingActivity target, View source) {
    // The base binding runs first, so its fields are in place before this screen's views are
    // bound.
    super(target, source);

    // Stored before any lookup. If a required view is missing, the constructor throws partway
    // through and no binding object is returned.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string only names the field and method in that error message. castView then throws if the
    // view is not the declared type, here Button.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostViewBound = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on post calls onViewClicked once. Every listener in this constructor
    // calls the same handler, so any per-control behaviour depends on the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only assigned to the activity's fields. No reference is kept
    // here, because unbind() only needs to null the field.
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textViewLabel, "field 'textViewLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_image, "field 'actionImage' and method 'onViewClicked'");
    target.actionImage = Utils.castView(view, R.id.action_image, "field 'actionImage'", ImageButton.class);
    actionImageViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_attach, "field 'actionAttach' and method 'onViewClicked'");
    target.actionAttach = Utils.castView(view, R.id.action_attach, "field 'actionAttach'", ImageButton.class);
    actionAttachViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
    target.actionAlignLeft = Utils.castView(view, R.id.action_align_left, "field 'actionAlignLeft'", ImageButton.class);
    actionAlignLeftViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
    target.actionAlignCenter = Utils.castView(view, R.id.action_align_center, "field 'actionAlignCenter'", ImageButton.class);
    actionAlignCenterViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
    target.actionAlignRight = Utils.castView(view, R.id.action_align_right, "field 'actionAlignRight'", ImageButton.class);
    actionAlignRightViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
    target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", ImageButton.class);
    actionBoldViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
    target.actionItalic = Utils.castView(view, R.id.action_italic, "field 'actionItalic'", ImageButton.class);
    actionItalicViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
    target.actionUnderline = Utils.castView(view, R.id.action_underline, "field 'actionUnderline'", ImageButton.class);
    actionUnderlineViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
    target.actionStrikethrough = Utils.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'", ImageButton.class);
    actionStrikethroughViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_bullets, "field 'actionInsertBullets' and method 'onViewClicked'");
    target.actionInsertBullets = Utils.castView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'", ImageButton.class);
    actionInsertBulletsViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_insert_numbers, "field 'actionInsertNumbers' and method 'onViewClicked'");
    target.actionInsertNumbers = Utils.castView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'", ImageButton.class);
    actionInsertNumbersViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recorder and rich-text editor are custom view types. The lookup checks that they are
    // RecorderView and RichEditor and fails otherwise.
    target.actionRecord = Utils.findRequiredViewAsType(source, R.id.action_record, "field 'actionRecord'", RecorderView.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    // The layout id and the activity field keep the spelling btn_toogle and btnToogle, and both
    // must continue to match the names used here.
    view = Utils.findRequiredView(source, R.id.btn_toogle, "field 'btnToogle' and method 'onViewClicked'");
    target.btnToogle = Utils.castView(view, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    btnToogleViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through textViewDuration, the attachment and media views are bound for display
    // only and none gets a click listener.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    target.imageViewAttachment = Utils.findRequiredViewAsType(source, R.id.imageView_attachment, "field 'imageViewAttachment'", ImageView.class);
    target.constraintLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.constraint_layout_attachment, "field 'constraintLayoutAttachment'", ConstraintLayout.class);
    target.textViewAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.textViewAttachmentTitle, "field 'textViewAttachmentTitle'", TextView.class);
    target.linAttachment = Utils.findRequiredViewAsType(source, R.id.lin_attachment, "field 'linAttachment'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.textViewProgress, "field 'textViewProgress'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    // The clear-attachment button is found, cast and wired like the other buttons. unbind()
    // removes its listener along with the rest.
    view = Utils.findRequiredView(source, R.id.btn_clear_attachment, "field 'btnClearAttachment' and method 'onViewClicked'");
    target.btnClearAttachment = Utils.castView(view, R.id.btn_clear_attachment, "field 'btnClearAttachment'", Button.class);
    btnClearAttachmentViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentCard = Utils.findRequiredViewAsType(source, R.id.attachmentCard, "field 'attachmentCard'", MaterialCardView.class);
    // The cancel control is only wired to onViewClicked and is not stored on the activity. Its
    // description therefore names just the method, and no cast is done.
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onViewClicked'");
    cancelActionViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostEditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound view tree.
    target.btnPost = null;
    target.textViewLabel = null;
    target.actionImage = null;
    target.actionAttach = null;
    target.actionAlignLeft = null;
    target.actionAlignCenter = null;
    target.actionAlignRight = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionUnderline = null;
    target.actionStrikethrough = null;
    target.actionInsertBullets = null;
    target.actionInsertNumbers = null;
    target.actionRecord = null;
    target.editor = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.btnClear = null;
    target.mediaController = null;
    target.imageViewAttachment = null;
    target.constraintLayoutAttachment = null;
    target.textViewAttachmentTitle = null;
    target.linAttachment = null;
    target.progressBar = null;
    target.textViewProgress = null;
    target.textViewDuration = null;
    target.btnClearAttachment = null;
    target.attachmentCard = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the activity, so leaving them attached would keep it reachable from the views.
    btnPostViewBound.setOnClickListener(null);
    btnPostViewBound = null;
    actionImageViewBound.setOnClickListener(null);
    actionImageViewBound = null;
    actionAttachViewBound.setOnClickListener(null);
    actionAttachViewBound = null;
    actionAlignLeftViewBound.setOnClickListener(null);
    actionAlignLeftViewBound = null;
    actionAlignCenterViewBound.setOnClickListener(null);
    actionAlignCenterViewBound = null;
    actionAlignRightViewBound.setOnClickListener(null);
    actionAlignRightViewBound = null;
    actionBoldViewBound.setOnClickListener(null);
    actionBoldViewBound = null;
    actionItalicViewBound.setOnClickListener(null);
    actionItalicViewBound = null;
    actionUnderlineViewBound.setOnClickListener(null);
    actionUnderlineViewBound = null;
    actionStrikethroughViewBound.setOnClickListener(null);
    actionStrikethroughViewBound = null;
    actionInsertBulletsViewBound.setOnClickListener(null);
    actionInsertBulletsViewBound = null;
    actionInsertNumbersViewBound.setOnClickListener(null);
    actionInsertNumbersViewBound = null;
    btnToogleViewBound.setOnClickListener(null);
    btnToogleViewBound = null;
    btnClearViewBound.setOnClickListener(null);
    btnClearViewBound = null;
    btnClearAttachmentViewBound.setOnClickListener(null);
    btnClearAttachmentViewBound = null;
    cancelActionViewBound.setOnClickListener(null);
    cancelActionViewBound = null;

    // The base class is unbound last, after this screen's own fields and listeners are cleared.
    super.unbind();
  }
}
