/*
 * Holds references to the children of a cell whose root is a MaterialCardView: a divider view, an
 * image, a radio button with its LinearLayout container, an inner ConstraintLayout, a custom
 * button and two text views. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and throws for the first one that is absent. containerDeliveryItem is the one field
 * not looked up: it is the root view itself, so that field and getRoot() return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class PaymentMethodDeliveryCellBinding implements ViewBinding {
  /**
   * Same instance as containerDeliveryItem, because bind hands the root in for both parameters.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final MaterialCardView containerDeliveryItem;

  @NonNull
  public final ImageView deliveryPaymentMethodImage;

  @NonNull
  public final LinearLayout rbPaymentOptionContainer;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final PeyaButton tvPaymentOptionDetail;

  @NonNull
  public final TextView tvPaymentOptionSubtitle;

  @NonNull
  public final TextView tvPaymentOptionTitle;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private PaymentMethodDeliveryCellBinding(@NonNull MaterialCardView rootView,
      @NonNull View cardDivider, @NonNull MaterialCardView containerDeliveryItem,
      @NonNull ImageView deliveryPaymentMethodImage, @NonNull LinearLayout rbPaymentOptionContainer,
      @NonNull RadioButton rbPaymentOptionSelected, @NonNull ConstraintLayout relativeLayoutCreditCardItem,
      @NonNull PeyaButton tvPaymentOptionDetail, @NonNull TextView tvPaymentOptionSubtitle,
      @NonNull TextView tvPaymentOptionTitle) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.containerDeliveryItem = containerDeliveryItem;
    this.deliveryPaymentMethodImage = deliveryPaymentMethodImage;
    this.rbPaymentOptionContainer = rbPaymentOptionContainer;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.tvPaymentOptionDetail = tvPaymentOptionDetail;
    this.tvPaymentOptionSubtitle = tvPaymentOptionSubtitle;
    this.tvPaymentOptionTitle = tvPaymentOptionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDeliveryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodDeliveryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView below does
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_delivery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDeliveryCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A break jumps past the return to the exception code, so that code is reached only on a
    // failed lookup.
    missingId: {
      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field can never trigger the missing-id
      // exception. A root that is not a MaterialCardView throws ClassCastException here, before
      // the remaining children are checked.
      MaterialCardView containerDeliveryItem = (MaterialCardView) rootView;

      id = R.id.delivery_payment_method_image;
      ImageView deliveryPaymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentMethodImage == null) {
        break missingId;
      }

      id = R.id.rbPaymentOptionContainer;
      LinearLayout rbPaymentOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentOptionContainer == null) {
        break missingId;
      }

      id = R.id.rbPaymentOptionSelected;
      RadioButton rbPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentOptionSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCreditCardItem;
      ConstraintLayout relativeLayoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionDetail;
      PeyaButton tvPaymentOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionDetail == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionSubtitle;
      TextView tvPaymentOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionTitle;
      TextView tvPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionTitle == null) {
        break missingId;
      }

      // The cast here is the same one made for containerDeliveryItem, so both arguments refer to
      // one view.
      return new PaymentMethodDeliveryCellBinding((MaterialCardView) rootView, cardDivider,
          containerDeliveryItem, deliveryPaymentMethodImage, rbPaymentOptionContainer,
          rbPaymentOptionSelected, relativeLayoutCreditCardItem, tvPaymentOptionDetail,
          tvPaymentOptionSubtitle, tvPaymentOptionTitle);
    }
    // Resolves the last attempted id to its resource name for the message. For example, a missing
    // cardDivider is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
