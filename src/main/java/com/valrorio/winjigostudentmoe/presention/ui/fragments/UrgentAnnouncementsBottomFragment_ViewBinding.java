/*
 * Links the sheet fragment's fields to views in its layout by id, and fails with an exception if a
 * required view is missing or has the wrong type. It also wires the next and close buttons to
 * onNextBtnClicked and onCloseBtnClicked through debouncing click listeners. unbind undoes all of
 * this and may be called only once.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class UrgentAnnouncementsBottomFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
    private UrgentAnnouncementsBottomFragment target;

    /**
     * The button views are kept so that unbind can remove their click listeners.
     */
    private View nextBtnView;
    private View closeBtnView;

    public UrgentAnnouncementsBottomFragment_ViewBinding(UrgentAnnouncementsBottomFragment target, View source) {
        super(target, source);

        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", ConstraintLayout.class);
        target.layoutAnnouncementDetails = Utils.findRequiredView(source, R.id.layout_announcement_details, "field 'layoutAnnouncementDetails'");
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.textViewSender, "field 'tvSender'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
        target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webViewDesc, "field 'wvDesc'", WebView.class);

        View view;

        // The next button is found once and used both as the nextBtn field, after a cast to
        // Button, and as the click source.
        view = Utils.findRequiredView(source, R.id.btn_urgent_announcement_next, "field 'nextBtn' and method 'onNextBtnClicked'");
        target.nextBtn = Utils.castView(view, R.id.btn_urgent_announcement_next, "field 'nextBtn'", Button.class);

        nextBtnView = view;

        // A debouncing listener drops repeated clicks that arrive in quick succession, so a double
        // tap does not mark and advance two items.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextBtnClicked();
            }
        });

        target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.imageBtn_urgent_announcement_close, "method 'onCloseBtnClicked'");

        closeBtnView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UrgentAnnouncementsBottomFragment target = this.target;

        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first, so the guard above trips on any later call.
        this.target = null;

        target.containerView = null;
        target.layoutAnnouncementDetails = null;
        target.tvSender = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.wvDesc = null;
        target.nextBtn = null;
        target.recyclerViewAttachments = null;

        // Listeners are removed so that the buttons no longer call into the fragment.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;

        // Bindings held by the base class are released last.
        super.unbind();
    }
}
