package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.renretix.baseui.views.PeyaButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * View-binding holder for fintech_payment_method_delivery_cell, the pay-on-delivery row (its card, logo, radio button, title, subtitle and amount button), with no data-binding state (written by the pattern of the
 * module's other view bindings). Its root is the card (a FrameLayout), which PaymentMethodDelivery lays out in itself.
 */
public final class FintechPaymentMethodDeliveryCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView containerDeliveryItem;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final ImageView deliveryPaymentMethodImage;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final TextView tvPaymentOptionTitle;

  @NonNull
  public final TextView tvPaymentOptionSubtitle;

  @NonNull
  public final PeyaButton tvPaymentOptionDetail;

  @NonNull
  public final View cardDivider;

  private FintechPaymentMethodDeliveryCellBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView containerDeliveryItem,
      @NonNull ConstraintLayout relativeLayoutCreditCardItem,
      @NonNull ImageView deliveryPaymentMethodImage,
      @NonNull RadioButton rbPaymentOptionSelected,
      @NonNull TextView tvPaymentOptionTitle,
      @NonNull TextView tvPaymentOptionSubtitle,
      @NonNull PeyaButton tvPaymentOptionDetail,
      @NonNull View cardDivider) {
    this.rootView = rootView;
    this.containerDeliveryItem = containerDeliveryItem;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.deliveryPaymentMethodImage = deliveryPaymentMethodImage;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.tvPaymentOptionTitle = tvPaymentOptionTitle;
    this.tvPaymentOptionSubtitle = tvPaymentOptionSubtitle;
    this.tvPaymentOptionDetail = tvPaymentOptionDetail;
    this.cardDivider = cardDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodDeliveryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodDeliveryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_payment_method_delivery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodDeliveryCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_delivery_item;
      MaterialCardView containerDeliveryItem = rootView instanceof MaterialCardView ? (MaterialCardView) rootView : null;
      if (containerDeliveryItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCreditCardItem;
      ConstraintLayout relativeLayoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.delivery_payment_method_image;
      ImageView deliveryPaymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentMethodImage == null) {
        break missingId;
      }

      id = R.id.rbPaymentOptionSelected;
      RadioButton rbPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentOptionSelected == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionTitle;
      TextView tvPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionSubtitle;
      TextView tvPaymentOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionDetail;
      PeyaButton tvPaymentOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionDetail == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      return new FintechPaymentMethodDeliveryCellBinding((FrameLayout) rootView, containerDeliveryItem, relativeLayoutCreditCardItem, deliveryPaymentMethodImage, rbPaymentOptionSelected, tvPaymentOptionTitle, tvPaymentOptionSubtitle, tvPaymentOptionDetail, cardDivider);
    }
    // Reports the first id that was not found, by resource name, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
