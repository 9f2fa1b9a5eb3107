/*
 * Binds the checkout_priority_delivery_cell layout, whose root view is a
 * FintechSummaryPriorityDelivery. The binding stores that single view as both its root and its
 * checkoutPriorityDeliveryCell field. The inflate overloads create the view, attach it to the
 * parent only on request, then pass it to bind. bind rejects null and casts the root, so nothing
 * is searched by id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery.FintechSummaryPriorityDelivery;

public final class CheckoutPriorityDeliveryCellBinding implements ViewBinding {
  @NonNull
  private final FintechSummaryPriorityDelivery rootView;

  @NonNull
  public final FintechSummaryPriorityDelivery checkoutPriorityDeliveryCell;

  private CheckoutPriorityDeliveryCellBinding(@NonNull FintechSummaryPriorityDelivery rootView,
      @NonNull FintechSummaryPriorityDelivery checkoutPriorityDeliveryCell) {
    this.rootView = rootView;
    this.checkoutPriorityDeliveryCell = checkoutPriorityDeliveryCell;
  }

  @Override
  @NonNull
  public FintechSummaryPriorityDelivery getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPriorityDeliveryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout params are not applied and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPriorityDeliveryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the cell as the return value; with true the parent would come back instead.
    View root = inflater.inflate(R.layout.checkout_priority_delivery_cell, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPriorityDeliveryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Gives a clear NullPointerException naming the argument when the annotation is ignored.
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching works because the root is the only view this binding exposes.
    // A root of a different type throws ClassCastException.
    FintechSummaryPriorityDelivery checkoutPriorityDeliveryCell = (FintechSummaryPriorityDelivery) rootView;

    return new CheckoutPriorityDeliveryCellBinding((FintechSummaryPriorityDelivery) rootView,
        checkoutPriorityDeliveryCell);
  }
}
