/*
 * Connects MessagingJoinActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each required view by id and assigns it to the matching activity field. It
 * hooks a debounced click on the course button to onSelectedCourseClicked and an after-text
 * watcher on the search box to onTextChanged. It keeps those two views and the watcher so unbind
 * can detach exactly what it attached. unbind may run only once; it clears every field it set,
 * then hands over to the base binding.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class MessagingJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessagingJoinActivity target;

  private View view7f0a0422;

  private View view7f0a0406;

  private TextWatcher view7f0a0406TextWatcher;

  public MessagingJoinActivity_ViewBinding(MessagingJoinActivity target) {
    // Binds against the window's decor view, so the layout must already be set; the activity calls
    // ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MessagingJoinActivity_ViewBinding(final MessagingJoinActivity target, View source) {
    // The base binding attaches BaseActivity's own views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.setOnRefreshListener = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'setOnRefreshListener'", SwipeRefreshLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_dialogs_chats, "field 'recyclerView'", RecyclerView.class);
    // The message names both the field and the handler, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.selected_course, "field 'btnSelectedCourse' and method 'onSelectedCourseClicked'");
    target.btnSelectedCourse = Utils.castView(view, R.id.selected_course, "field 'btnSelectedCourse'", TextView.class);
    view7f0a0422 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so rapid taps do
    // not open the course dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedCourseClicked(p0);
      }
    });
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onTextChanged'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view7f0a0406 = view;
    // Only afterTextChanged forwards to the activity, which then receives the full Editable once
    // per edit; the other two callbacks do nothing.
    view7f0a0406TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0406TextWatcher);
  }

  @Override
  public void unbind() {
    MessagingJoinActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.setOnRefreshListener = null;
    target.containerEmpty = null;
    target.recyclerView = null;
    target.btnSelectedCourse = null;
    target.textViewEmpty = null;
    target.search = null;

    // Listeners are removed before the references are dropped, since removing the watcher needs
    // the same instance that was added.
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    ((TextView) view7f0a0406).removeTextChangedListener(view7f0a0406TextWatcher);
    view7f0a0406TextWatcher = null;
    view7f0a0406 = null;

    super.unbind();
  }
}
