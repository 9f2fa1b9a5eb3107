/*
 * Binds the checkout_payment_method_cell layout, whose root is a CheckoutPaymentMethod. That one
 * view serves both as getRoot and as the checkoutPaymentMethod field. inflate creates the view
 * unattached, then adds it to the parent only when asked, and always finishes through bind. bind
 * checks for null and casts without any child lookup.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutPaymentMethod;

public final class CheckoutPaymentMethodCellBinding implements ViewBinding {
  @NonNull
  private final CheckoutPaymentMethod rootView;

  @NonNull
  public final CheckoutPaymentMethod checkoutPaymentMethod;

  private CheckoutPaymentMethodCellBinding(@NonNull CheckoutPaymentMethod rootView,
      @NonNull CheckoutPaymentMethod checkoutPaymentMethod) {
    this.rootView = rootView;
    this.checkoutPaymentMethod = checkoutPaymentMethod;
  }

  @Override
  @NonNull
  public CheckoutPaymentMethod getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentMethodCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentMethodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the cell rather than the parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.checkout_payment_method_cell, parent, false);
    // When true, parent must be non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentMethodCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check gives a named NullPointerException instead of a failure inside the
      // cast.
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the layout's root is the view itself. A root of another type
    // fails here with ClassCastException.
    CheckoutPaymentMethod checkoutPaymentMethod = (CheckoutPaymentMethod) rootView;

    return new CheckoutPaymentMethodCellBinding((CheckoutPaymentMethod) rootView, checkoutPaymentMethod);
  }
}
