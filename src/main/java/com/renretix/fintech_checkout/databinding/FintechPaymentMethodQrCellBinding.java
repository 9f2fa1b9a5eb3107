package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * View-binding holder for fintech_payment_method_qr_cell, the QR payment row (its card, radio button and divider), with no data-binding state (written by the pattern of the
 * module's other view bindings). Its root is a FrameLayout.
 */
public final class FintechPaymentMethodQrCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView containerQrItem;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final View qrCellDivider;

  private FintechPaymentMethodQrCellBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView containerQrItem,
      @NonNull RadioButton rbPaymentOptionSelected,
      @NonNull View qrCellDivider) {
    this.rootView = rootView;
    this.containerQrItem = containerQrItem;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.qrCellDivider = qrCellDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodQrCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodQrCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_payment_method_qr_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodQrCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_qr_item;
      MaterialCardView containerQrItem = ViewBindings.findChildViewById(rootView, id);
      if (containerQrItem == null) {
        break missingId;
      }

      id = R.id.rbPaymentOptionSelected;
      RadioButton rbPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentOptionSelected == null) {
        break missingId;
      }

      id = R.id.qr_cell_divider;
      View qrCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (qrCellDivider == null) {
        break missingId;
      }

      return new FintechPaymentMethodQrCellBinding((FrameLayout) rootView, containerQrItem, rbPaymentOptionSelected, qrCellDivider);
    }
    // Reports the first id that was not found, by resource name, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
