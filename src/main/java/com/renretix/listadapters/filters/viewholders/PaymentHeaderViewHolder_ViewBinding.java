/*
 * Points a PaymentHeaderViewHolder's icon and title fields at the row views with the matching ids,
 * checking each view's type, and unbind clears both fields. A missing view or one of the wrong
 * type makes the constructor throw, and unbinding twice throws IllegalStateException.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class PaymentHeaderViewHolder_ViewBinding implements Unbinder {
  private PaymentHeaderViewHolder target;

  @UiThread
  public PaymentHeaderViewHolder_ViewBinding(PaymentHeaderViewHolder target, View source) {
    this.target = target;

    target.imageViewHomePaymentMethodHeaderImage = Utils.findRequiredViewAsType(source, R.id.imageViewHomePaymentMethodHeaderImage, "field 'imageViewHomePaymentMethodHeaderImage'", ImageView.class);
    target.textViewHomePaymentMethodHeader = Utils.findRequiredViewAsType(source, R.id.textViewHomePaymentMethodHeader, "field 'textViewHomePaymentMethodHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHeaderViewHolder target = this.target;
    // The first unbind nulls the target, so a repeat call stops here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewHomePaymentMethodHeaderImage = null;
    target.textViewHomePaymentMethodHeader = null;
  }
}
