/*
 * Copies the seven views ScoreSheetActivity works with into its fields by id and clears them on
 * unbind: the toolbar, term spinner, list, swipe container, current-term label, and the
 * empty-state image and text. No listeners are attached here; the activity sets its own refresh
 * and selection listeners after binding. The parent binding handles the base activity's views
 * first and is released last.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ScoreSheetActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScoreSheetActivity target;

    public ScoreSheetActivity_ViewBinding(ScoreSheetActivity target) {
        // Using the decor view as root means the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ScoreSheetActivity_ViewBinding(ScoreSheetActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws with the field name if the id is missing or the view has
        // another type, so all seven ids must exist in the layout the activity sets.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spinnerTerms = Utils.findRequiredViewAsType(source, R.id.spinnerTerms, "field 'spinnerTerms'", AppCompatSpinner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.textViewCurrentTerm = Utils.findRequiredViewAsType(source, R.id.textViewCurrentTerm, "field 'textViewCurrentTerm'", TextView.class);
        target.imageViewEmpty = Utils.findRequiredViewAsType(source, R.id.imageViewEmpty, "field 'imageViewEmpty'", ImageView.class);
        target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreSheetActivity target = this.target;
        // Target is cleared before the fields, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.spinnerTerms = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.textViewCurrentTerm = null;
        target.imageViewEmpty = null;
        target.textViewEmpty = null;

        super.unbind();
    }
}
