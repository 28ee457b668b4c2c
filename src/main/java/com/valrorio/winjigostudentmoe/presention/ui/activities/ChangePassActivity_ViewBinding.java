/*
 * Looks up the change-password screen's container, toolbar and three password fields by id and
 * assigns them into the activity's package-visible fields. On unbind it nulls them, and then the
 * base binding clears its own views. The lookups are required, so a missing id or a wrong view
 * type fails while the binding is built rather than later when a field is used.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class ChangePassActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangePassActivity target;

    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
        super(target, source);

        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
        target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.editTextCurrentPass, "field 'etCurrentPass'", TextView.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.editTextNewPass, "field 'etNewPass'", TextView.class);
        target.etConfirmPass = Utils.findRequiredViewAsType(source, R.id.editTextPassConfirm, "field 'etConfirmPass'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePassActivity target = this.target;
        // Because the target field serves as the bound flag, calling unbind twice throws instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.toolbar = null;
        target.etCurrentPass = null;
        target.etNewPass = null;
        target.etConfirmPass = null;

        super.unbind();
    }
}
