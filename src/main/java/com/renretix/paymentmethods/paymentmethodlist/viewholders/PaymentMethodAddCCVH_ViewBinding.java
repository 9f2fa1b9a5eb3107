/*
 * ButterKnife binding for the add-card row. It sets the optional header text field from the source
 * view and clears it again on unbind.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class PaymentMethodAddCCVH_ViewBinding implements Unbinder {
  private PaymentMethodAddCCVH target;

  @UiThread
  public PaymentMethodAddCCVH_ViewBinding(PaymentMethodAddCCVH target, View source) {
    this.target = target;

    target.textViewHeaderPaymentMethodOnlineCreditCard = Utils.findOptionalViewAsType(source, R.id.textViewHeaderPaymentMethodOnlineCreditCard, "field 'textViewHeaderPaymentMethodOnlineCreditCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAddCCVH target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeaderPaymentMethodOnlineCreditCard = null;
  }
}
