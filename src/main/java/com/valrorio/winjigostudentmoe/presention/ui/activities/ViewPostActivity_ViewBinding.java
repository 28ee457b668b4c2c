/*
 * Looks up each ViewPostActivity view by id in the given source view and assigns it to the
 * activity's fields. Four buttons also get click listeners that all forward to
 * target.onViewClicked. Those four views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls every field it set and finally clears the base binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.custom.recorder.RecorderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewPostActivity target;

  /**
   * Each of these four fields keeps a view that got a click listener, so unbind can detach it.
   * They are set only in the two-argument constructor.
   */
  private View view7f0a00ee;

  private View view7f0a00e4;

  private View view7f0a00e8;

  private View view7f0a00e6;

  /**
   * Binds against the window's decor view, so every id must already be in the content set on the
   * window; construct this after setContentView.
   */
  public ViewPostActivity_ViewBinding(ViewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPostActivity_ViewBinding(final ViewPostActivity target, View source) {
    // The base binding gets the same target and source before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // A lookup throws IllegalStateException naming the field when the id is absent from source or
    // the view found has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainerSpaces = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'swipeContainerSpaces'", SwipeRefreshLayout.class);
    target.commentEdittext = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'commentEdittext'", EditText.class);
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'commentsContainer'", CoordinatorLayout.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", CircleImageView.class);
    target.textViewEmptySpaces = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'textViewEmptySpaces'", TextView.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", ConstraintLayout.class);
    // The lookup message names both the field and the click method because this one view serves
    // both; the local view variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.btn_toogle, "field 'btnToogle' and method 'onViewClicked'");
    target.btnToogle = Utils.castView(view, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    view7f0a00ee = view;
    // All four listeners call the same onViewClicked with the clicked view, so one handler serves
    // every button; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", ImageButton.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_edition, "field 'btnClearEdition' and method 'onViewClicked'");
    target.btnClearEdition = Utils.castView(view, R.id.btn_clear_edition, "field 'btnClearEdition'", ImageButton.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionRecord = Utils.findRequiredViewAsType(source, R.id.action_record, "field 'actionRecord'", RecorderView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second call throws instead of touching fields that
    // are already null.
    ViewPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeContainerSpaces = null;
    target.commentEdittext = null;
    target.commentsContainer = null;
    target.imageViewProfile = null;
    target.textViewEmptySpaces = null;
    target.writeCommentLayout = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.btnClear = null;
    target.mediaController = null;
    target.btnComment = null;
    target.btnClearEdition = null;
    target.actionRecord = null;
    target.textViewDuration = null;

    // Listeners are detached before the view references are dropped; otherwise the views would
    // keep anonymous listeners that capture target.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
