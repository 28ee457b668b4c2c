/*
 * Attaches a certificate row's image and title views to the holder's fields from the inflated
 * view. unbind nulls both fields and clears target, so a second unbind throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

public class CertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificateAdapter.ViewHolder target;

  public CertificateAdapter$ViewHolder_ViewBinding(CertificateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if certificate_image is missing from source or is not an ImageView, naming the field
    // in the message.
    target.certificateImage = Utils.findRequiredViewAsType(source, R.id.certificate_image, "field 'certificateImage'", ImageView.class);
    target.certificateTitle = Utils.findRequiredViewAsType(source, R.id.certificate_title, "field 'certificateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificateImage = null;
    target.certificateTitle = null;
  }
}
