/*
 * Connects every detail view of the calendar sheet to the fragment's fields after the base class
 * binding runs, and sends close button taps to onCloseBtnClicked. unbind reverses these steps: it
 * clears the fields, removes the click listener and then lets the base class unbind.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CalendarDetailsBottomSheetFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CalendarDetailsBottomSheetFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View imageBtnCloseView;

  @UiThread
  public CalendarDetailsBottomSheetFragment_ViewBinding(final CalendarDetailsBottomSheetFragment target,
      View source) {
    // The base class binds its own fields before this class binds the sheet's views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name goes into the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.textViewStartTime, "field 'textViewStartTime'", TextView.class);
    target.textViewTo = Utils.findRequiredViewAsType(source, R.id.textViewTo, "field 'textViewTo'", TextView.class);
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.textViewEndTime, "field 'textViewEndTime'", TextView.class);
    target.linearLayoutTo = Utils.findRequiredViewAsType(source, R.id.linearLayoutTo, "field 'linearLayoutTo'", LinearLayout.class);
    target.textViewLocationLabel = Utils.findRequiredViewAsType(source, R.id.textViewLocationLabel, "field 'textViewLocationLabel'", TextView.class);
    target.textViewLocationValue = Utils.findRequiredViewAsType(source, R.id.textViewLocationValue, "field 'textViewLocationValue'", TextView.class);
    target.textViewCreatedByLabel = Utils.findRequiredViewAsType(source, R.id.textViewCreatedByLabel, "field 'textViewCreatedByLabel'", TextView.class);
    target.textViewCreatedByValue = Utils.findRequiredViewAsType(source, R.id.textViewCreatedByValue, "field 'textViewCreatedByValue'", TextView.class);
    target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
    // The quoted text names the method that the close button is tied to, for the error raised if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.imageBtn_close, "method 'onCloseBtnClicked'");
    imageBtnCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a double tap calls onCloseBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarDetailsBottomSheetFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer refers to views from the destroyed layout.
    target.textViewTitle = null;
    target.recyclerViewAttachments = null;
    target.textViewDescription = null;
    target.textViewStartDate = null;
    target.textViewStartTime = null;
    target.textViewTo = null;
    target.textViewEndDate = null;
    target.textViewEndTime = null;
    target.linearLayoutTo = null;
    target.textViewLocationLabel = null;
    target.textViewLocationValue = null;
    target.textViewCreatedByLabel = null;
    target.textViewCreatedByValue = null;
    target.textViewCategoryName = null;

    // Removing the listener stops the close button from calling back into this fragment after
    // unbinding.
    imageBtnCloseView.setOnClickListener(null);
    imageBtnCloseView = null;

    // The base class is unbound last, after this class has cleared its own bindings.
    super.unbind();
  }
}
