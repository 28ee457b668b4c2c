/*
 * Links NewPostActivity's annotated fields to views in its layout and sends taps on the post
 * button to addPost. unbind undoes both. The one-argument constructor searches the activity
 * window's decor view. Each lookup throws, naming the quoted field, if the id is missing or the
 * view has the wrong type.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewPostActivity target;

  private View postButtonView;

  public NewPostActivity_ViewBinding(NewPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.editTextPost, "field 'etPost'", EditText.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
    View view;
    // A single lookup serves both the btnPost field and the addPost click method, which is why the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.post_button, "field 'btnPost' and method 'addPost'");
    target.btnPost = Utils.castView(view, R.id.post_button, "field 'btnPost'", Button.class);
    // The button is kept here so unbind can still remove its listener after the activity's field
    // has been set to null.
    postButtonView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast double
    // tap calls addPost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPost();
      }
    });
  }

  @Override
  public void unbind() {
    NewPostActivity target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.etPost = null;
    target.ivProfile = null;
    target.btnPost = null;

    postButtonView.setOnClickListener(null);
    postButtonView = null;

    super.unbind();
  }
}
