/*
 * Gives typed access to the views of the payment_method_add_cc_button layout: the root
 * LinearLayout, a ConstraintLayout, a header TextView and a PeyaButton. Inflation always ends in
 * bind, which casts the root and looks up the other three by id in order. It throws a
 * NullPointerException naming the first one not found.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class PaymentMethodAddCcButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCreditCardListItem;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final TextView textViewHeaderPaymentMethodOnlineCreditCard;

  @NonNull
  public final PeyaButton tvAddCreditCardTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PaymentMethodAddCcButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCreditCardListItem,
      @NonNull ConstraintLayout relativeLayoutCreditCardItem,
      @NonNull TextView textViewHeaderPaymentMethodOnlineCreditCard,
      @NonNull PeyaButton tvAddCreditCardTitle) {
    this.rootView = rootView;
    this.linearLayoutCreditCardListItem = linearLayoutCreditCardListItem;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.textViewHeaderPaymentMethodOnlineCreditCard = textViewHeaderPaymentMethodOnlineCreditCard;
    this.tvAddCreditCardTitle = tvAddCreditCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodAddCcButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodAddCcButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind receives the inflated root; passing
    // true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.payment_method_add_cc_button, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodAddCcButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root. A root of another type throws ClassCastException before any lookup runs.
      LinearLayout linearLayoutCreditCardListItem = (LinearLayout) rootView;

      id = R.id.relativeLayoutCreditCardItem;
      ConstraintLayout relativeLayoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.textViewHeaderPaymentMethodOnlineCreditCard;
      TextView textViewHeaderPaymentMethodOnlineCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderPaymentMethodOnlineCreditCard == null) {
        break missingId;
      }

      id = R.id.tvAddCreditCardTitle;
      PeyaButton tvAddCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCreditCardTitle == null) {
        break missingId;
      }

      return new PaymentMethodAddCcButtonBinding((LinearLayout) rootView,
          linearLayoutCreditCardListItem, relativeLayoutCreditCardItem,
          textViewHeaderPaymentMethodOnlineCreditCard, tvAddCreditCardTitle);
    }
    // Reached only via break missingId, with id holding the lookup that failed. For example, if
    // the first search returns null, the message names relativeLayoutCreditCardItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
