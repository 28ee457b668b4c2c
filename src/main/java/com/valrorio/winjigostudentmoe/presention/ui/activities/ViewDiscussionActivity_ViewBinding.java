/*
 * Binds the discussion screen's views from a root view into the activity's fields, wires the
 * comment button's click to the activity's onViewClicked, and undoes both on unbind. Construction
 * looks up each view by id and fails if one is missing or has the wrong type. Unbind may run only
 * once; it nulls the fields, detaches the button listener, then lets the base binding clear its
 * part.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewDiscussionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewDiscussionActivity target;

  /**
   * Kept so unbind can detach the click listener after target.commentButton has been nulled.
   */
  private View commentButtonView;

  public ViewDiscussionActivity_ViewBinding(ViewDiscussionActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewDiscussionActivity_ViewBinding(final ViewDiscussionActivity target, View source) {
    // The base binding binds its own views before this class binds the discussion views.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listComments, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainerSpaces = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'swipeContainerSpaces'", SwipeRefreshLayout.class);
    target.commentEdittext = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'commentEdittext'", EditText.class);
    // Fetched as a plain View first because both the field and the click listener need it;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'onViewClicked'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", ImageButton.class);
    commentButtonView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'commentsContainer'", CoordinatorLayout.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", CircleImageView.class);
    target.textViewEmptySpaces = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'textViewEmptySpaces'", TextView.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewDiscussionActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeContainerSpaces = null;
    target.commentEdittext = null;
    target.commentButton = null;
    target.commentsContainer = null;
    target.imageViewProfile = null;
    target.textViewEmptySpaces = null;
    target.writeCommentLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;

    super.unbind();
  }
}
