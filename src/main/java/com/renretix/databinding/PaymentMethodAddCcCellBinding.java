/*
 * Gives typed access to the views of the payment_method_add_cc_cell layout: a MaterialCardView,
 * the root LinearLayout, a ConstraintLayout and a PeyaButton. Inflation always ends in bind, which
 * checks each required view and returns a binding holding all of them. Otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class PaymentMethodAddCcCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView containerAddCardItem;

  @NonNull
  public final LinearLayout linearLayoutCreditCardListItem;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final PeyaButton tvAddCreditCardTitle;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private PaymentMethodAddCcCellBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView containerAddCardItem,
      @NonNull LinearLayout linearLayoutCreditCardListItem,
      @NonNull ConstraintLayout relativeLayoutCreditCardItem,
      @NonNull PeyaButton tvAddCreditCardTitle) {
    this.rootView = rootView;
    this.containerAddCardItem = containerAddCardItem;
    this.linearLayoutCreditCardListItem = linearLayoutCreditCardListItem;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.tvAddCreditCardTitle = tvAddCreditCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodAddCcCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodAddCcCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below so that bind gets the
    // inflated root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.payment_method_add_cc_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodAddCcCellBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order container_add_card_item, relativeLayoutCreditCardItem,
    // tvAddCreditCardTitle. The first null breaks out with its id left in id, so only that view is
    // reported even if later ones are absent too.
    missingId: {
      id = R.id.container_add_card_item;
      MaterialCardView containerAddCardItem = ViewBindings.findChildViewById(rootView, id);
      if (containerAddCardItem == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than searched, because findChildViewById only
      // looks below the root.
      LinearLayout linearLayoutCreditCardListItem = (LinearLayout) rootView;

      id = R.id.relativeLayoutCreditCardItem;
      ConstraintLayout relativeLayoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.tvAddCreditCardTitle;
      PeyaButton tvAddCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCreditCardTitle == null) {
        break missingId;
      }

      return new PaymentMethodAddCcCellBinding((LinearLayout) rootView, containerAddCardItem,
          linearLayoutCreditCardListItem, relativeLayoutCreditCardItem, tvAddCreditCardTitle);
    }
    // getResourceName gives the full name of the id whose lookup failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
