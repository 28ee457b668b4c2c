/*
 * Binds views from a PollActivity layout into the activity's fields and sends their clicks to its
 * handlers, then undoes both on unbind. The constructor first lets the base binding do its work,
 * then finds each view by resource id inside the source view, casts it, and assigns it to the
 * activity. Five of the views also get a debouncing click listener and are kept in this object.
 * unbind must run at most once: it nulls the activity fields, detaches those listeners and finally
 * delegates to the base class.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class PollActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which doubles as the flag that the bindings have already been cleared.
   */
  private PollActivity target;

  /**
   * The five View fields exist only so unbind can find the clickable views again and remove their
   * listeners.
   */
  private View btnResultsView;

  private View btnChoicesView;

  private View usefulTextView;

  private View extremelyUsefulTextView;

  private View btnToogleView;

  public PollActivity_ViewBinding(PollActivity activity) {
    // With no explicit source, the search covers the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public PollActivity_ViewBinding(final PollActivity target, View source) {
    // Runs before any lookup here, so the base class bindings are in place before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.usefulCountText = Utils.findRequiredViewAsType(source, R.id.useful_count_text, "field 'usefulCountText'", TextView.class);
    target.extremelyUsefulCountText = Utils.findRequiredViewAsType(source, R.id.extremely_useful_count_text, "field 'extremelyUsefulCountText'", TextView.class);
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.btnResults, "field 'btnResults' and method 'onViewClicked'");
    target.btnResults = Utils.castView(view, R.id.btnResults, "field 'btnResults'", TextView.class);
    btnResultsView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so the single onViewClicked(View) handler can tell the
        // four sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    // The lookup uses the id btnBk, yet the result is stored in the btnChoices field.
    view = Utils.findRequiredView(source, R.id.btnBk, "field 'btnChoices' and method 'onViewClicked'");
    target.btnChoices = Utils.castView(view, R.id.btnBk, "field 'btnChoices'", TextView.class);
    btnChoicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.useful_text, "field 'usefulText' and method 'onViewClicked'");
    target.usefulText = Utils.castView(view, R.id.useful_text, "field 'usefulText'", TextView.class);
    usefulTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.extremely_useful_text, "field 'extremelyUsefulText' and method 'onViewClicked'");
    target.extremelyUsefulText = Utils.castView(view, R.id.extremely_useful_text, "field 'extremelyUsefulText'", TextView.class);
    extremelyUsefulTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toogle, "field 'btnToogle' and method 'onViewClicked'");
    target.btnToogle = Utils.castView(view, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    btnToogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked overload, so
        // the toggle button is handled separately.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PollActivity target = this.target;
    // A second unbind fails here instead of running setOnClickListener on the View fields, which
    // the first unbind set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.usefulCountText = null;
    target.extremelyUsefulCountText = null;
    target.textViewEndDate = null;
    target.btnResults = null;
    target.btnChoices = null;
    target.swipeRefreshLayout = null;
    target.usefulText = null;
    target.extremelyUsefulText = null;
    target.seekBar = null;
    target.mediaController = null;
    target.btnToogle = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous instance that captured target, so the views no
    // longer keep the activity reachable.
    btnResultsView.setOnClickListener(null);
    btnResultsView = null;
    btnChoicesView.setOnClickListener(null);
    btnChoicesView = null;
    usefulTextView.setOnClickListener(null);
    usefulTextView = null;
    extremelyUsefulTextView.setOnClickListener(null);
    extremelyUsefulTextView = null;
    btnToogleView.setOnClickListener(null);
    btnToogleView = null;

    // Called last, so the base class clears its own bindings after this class has cleared its own.
    super.unbind();
  }
}
