/*
 * Wraps the checkout_partner_details_cell layout, whose root is itself a PartnerDetails view, so
 * the binding exposes that single view twice: through getRoot and through
 * checkoutPartnerDetailsCell. Both inflate overloads build the view without attaching it,
 * optionally add it to the parent afterwards, and then pass it to bind, which only casts the root.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.view.partner_details.PartnerDetails;

public final class CheckoutPartnerDetailsCellBinding implements ViewBinding {
  @NonNull
  private final PartnerDetails rootView;

  @NonNull
  public final PartnerDetails checkoutPartnerDetailsCell;

  private CheckoutPartnerDetailsCellBinding(@NonNull PartnerDetails rootView,
      @NonNull PartnerDetails checkoutPartnerDetailsCell) {
    this.rootView = rootView;
    this.checkoutPartnerDetailsCell = checkoutPartnerDetailsCell;
  }

  @Override
  @NonNull
  public PartnerDetails getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPartnerDetailsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPartnerDetailsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, since with true LayoutInflater
    // would return the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.checkout_partner_details_cell, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPartnerDetailsCellBinding bind(@NonNull View rootView) {
    // Throws with the name "rootView" when a null reaches this method despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a PartnerDetails, for example a view
    // from another layout.
    PartnerDetails checkoutPartnerDetailsCell = (PartnerDetails) rootView;

    return new CheckoutPartnerDetailsCellBinding((PartnerDetails) rootView, checkoutPartnerDetailsCell);
  }
}
