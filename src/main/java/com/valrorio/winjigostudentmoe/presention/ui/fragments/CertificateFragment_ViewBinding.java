/*
 * Connects the certificate list's RecyclerView to the fragment's field after the base class
 * binding runs. unbind clears it and throws if it is called twice.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CertificateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CertificateFragment target;

  @UiThread
  public CertificateFragment_ViewBinding(CertificateFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no recyclerView id or that view isn't a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CertificateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
