/*
 * Binds the certificates screen's toolbar, list and empty-state text from a view hierarchy into a
 * CertificatesActivity, and clears them on unbind; the base binding handles the views it shares
 * with other screens. Binding happens in the constructor, so the target's fields are set as soon
 * as this object exists.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CertificatesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CertificatesActivity target;

    public CertificatesActivity_ViewBinding(CertificatesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificatesActivity_ViewBinding(CertificatesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarCertificates = Utils.findRequiredViewAsType(source, R.id.toolbarCertificates, "field 'toolbarCertificates'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listCertificates, "field 'recyclerView'", RecyclerView.class);
        target.tvEmptyActivities = Utils.findRequiredViewAsType(source, R.id.textViewEmptyCertificates, "field 'tvEmptyActivities'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificatesActivity target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws. Fields are nulled
        // before super.unbind, so the base clears its own views last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarCertificates = null;
        target.recyclerView = null;
        target.tvEmptyActivities = null;

        super.unbind();
    }
}
