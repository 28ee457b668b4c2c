/*
 * Fills RecorderView's widget fields by looking up each id under a source view, and clears them
 * again on unbind. RecorderView's onFinishInflate reaches it through ButterKnife.bind after moving
 * the layout's children into itself, so the view itself is the lookup root.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.recorder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class RecorderView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private RecorderView target;

    @UiThread
    public RecorderView_ViewBinding(RecorderView target) {
        // The view searches its own subtree.
        this(target, target);
    }

    @UiThread
    public RecorderView_ViewBinding(RecorderView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails at once, with the
        // quoted field description in the error message.
        target.textViewCounter = Utils.findRequiredViewAsType(source, R.id.textViewCounter, "field 'textViewCounter'", TextView.class);
        target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
        target.textViewCancelbg = Utils.findRequiredViewAsType(source, R.id.textViewCancelbg, "field 'textViewCancelbg'", TextView.class);
        target.linLock = Utils.findRequiredViewAsType(source, R.id.lin_lock, "field 'linLock'", LinearLayout.class);
        target.imageBtnMic = Utils.findRequiredViewAsType(source, R.id.imageBtnMic, "field 'imageBtnMic'", ImageButton.class);
        target.imageViewLock = Utils.findRequiredViewAsType(source, R.id.imageViewLock, "field 'imageViewLock'", ImageView.class);
        // These two areas are used only for hit tests, so they are kept as plain Views.
        target.lockArea = Utils.findRequiredView(source, R.id.lockArea, "field 'lockArea'");
        target.stopRecordingArea = Utils.findRequiredView(source, R.id.stopRecordingArea, "field 'stopRecordingArea'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecorderView target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewCounter = null;
        target.textViewCancel = null;
        target.textViewCancelbg = null;
        target.linLock = null;
        target.imageBtnMic = null;
        target.imageViewLock = null;
        target.lockArea = null;
        target.stopRecordingArea = null;
    }
}
