package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * View-binding holder for fintech_payment_method_header_cell, the payment method list's section header (its title and description), with no data-binding state (written by the pattern of the
 * module's other view bindings). Its root is a LinearLayout.
 */
public final class FintechPaymentMethodHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentMethodHeader;

  @NonNull
  public final TextView paymentHeaderDescription;

  private FintechPaymentMethodHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentMethodHeader,
      @NonNull TextView paymentHeaderDescription) {
    this.rootView = rootView;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentHeaderDescription = paymentHeaderDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_payment_method_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodHeaderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentMethodHeader;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.payment_header_description;
      TextView paymentHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderDescription == null) {
        break missingId;
      }

      return new FintechPaymentMethodHeaderCellBinding((LinearLayout) rootView, paymentMethodHeader, paymentHeaderDescription);
    }
    // Reports the first id that was not found, by resource name, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
