/*
 * Points the five PaymentItemViewHolder fields at the row views with the matching ids: name,
 * count, tick, row layout and separator. unbind later sets all five back to null. Each lookup
 * throws if its view is missing, and the four typed lookups also throw on a view of the wrong
 * class. After unbind the holder's views are null, so binding a row through it again would fail. A
 * second unbind throws IllegalStateException.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class PaymentItemViewHolder_ViewBinding implements Unbinder {
  private PaymentItemViewHolder target;

  @UiThread
  public PaymentItemViewHolder_ViewBinding(PaymentItemViewHolder target, View source) {
    this.target = target;

    target.textViewPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.textViewHomePaymentMethodName, "field 'textViewPaymentMethodName'", TextView.class);
    target.textViewPaymentMethodQuantity = Utils.findRequiredViewAsType(source, R.id.textViewHomePaymentMethodQuantity, "field 'textViewPaymentMethodQuantity'", TextView.class);
    target.imageViewHomePaymentMethodTick = Utils.findRequiredViewAsType(source, R.id.imageViewHomePaymentMethodTick, "field 'imageViewHomePaymentMethodTick'", ImageView.class);
    target.relativeLayoutPaymentMethodItem = Utils.findRequiredViewAsType(source, R.id.relativeLayoutHomePaymentMethodRow, "field 'relativeLayoutPaymentMethodItem'", RelativeLayout.class);
    // The separator is fetched as a plain View, so its class is not checked.
    target.viewPaymentMethodRefineSeparator = Utils.findRequiredView(source, R.id.viewPaymentMethodRefineSeparator, "field 'viewPaymentMethodRefineSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentItemViewHolder target = this.target;
    // Reaching this with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPaymentMethodName = null;
    target.textViewPaymentMethodQuantity = null;
    target.imageViewHomePaymentMethodTick = null;
    target.relativeLayoutPaymentMethodItem = null;
    target.viewPaymentMethodRefineSeparator = null;
  }
}
