/*
 * Fills the title and description fields of PaymentMethodHeaderVH by looking up ids in the source
 * view; each lookup fails if the view is missing or has the wrong type. unbind sets both fields
 * back to null, and a second unbind call throws IllegalStateException because target was already
 * cleared.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class PaymentMethodHeaderVH_ViewBinding implements Unbinder {
  private PaymentMethodHeaderVH target;

  @UiThread
  public PaymentMethodHeaderVH_ViewBinding(PaymentMethodHeaderVH target, View source) {
    this.target = target;

    target.tvPaymentMethodHeader = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodHeader, "field 'tvPaymentMethodHeader'", TextView.class);
    target.tvPaymentHeaderDescription = Utils.findRequiredViewAsType(source, R.id.payment_header_description, "field 'tvPaymentHeaderDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethodHeader = null;
    target.tvPaymentHeaderDescription = null;
  }
}
