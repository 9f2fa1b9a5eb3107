/*
 * Gives typed access to the views of one QR payment method cell, whose top view is a
 * MaterialCardView. inflate builds the layout and hands the tree to bind. bind resolves six
 * children by id in a fixed order and constructs the binding only when all six exist. On the first
 * missing child it throws and names that child's resource.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;

public final class PaymentMethodQrCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The cell's top view itself: bind casts rootView and stores it both here and as rootView.
   */
  @NonNull
  public final MaterialCardView containerQrItem;

  @NonNull
  public final TextView paymentMethodQrCodeSubTitle;

  @NonNull
  public final TextView paymentMethodQrCodeTitle;

  /**
   * Typed as a plain View, so any kind of view carrying qr_cell_divider satisfies the lookup.
   */
  @NonNull
  public final View qrCellDivider;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  private PaymentMethodQrCellBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerQrItem, @NonNull TextView paymentMethodQrCodeSubTitle,
      @NonNull TextView paymentMethodQrCodeTitle, @NonNull View qrCellDivider,
      @NonNull ImageView qrIcon, @NonNull RadioButton rbPaymentOptionSelected,
      @NonNull ConstraintLayout relativeLayoutCreditCardItem) {
    this.rootView = rootView;
    this.containerQrItem = containerQrItem;
    this.paymentMethodQrCodeSubTitle = paymentMethodQrCodeSubTitle;
    this.paymentMethodQrCodeTitle = paymentMethodQrCodeTitle;
    this.qrCellDivider = qrCellDivider;
    this.qrIcon = qrIcon;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodQrCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodQrCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there. If attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.payment_method_qr_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodQrCellBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the inflated root is not a MaterialCardView.
    MaterialCardView containerQrItem = (MaterialCardView) rootView;
    int id;
    // Lookups run subtitle, title, divider, icon, radio button, then inner layout. The first that
    // returns null ends the block with id naming it.
    missingId: {
      id = R.id.paymentMethodQrCodeSubTitle;
      TextView paymentMethodQrCodeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodQrCodeSubTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodQrCodeTitle;
      TextView paymentMethodQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.qr_cell_divider;
      View qrCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (qrCellDivider == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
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

      // Reached only when every lookup returned non-null, which keeps the @NonNull fields true.
      return new PaymentMethodQrCellBinding((MaterialCardView) rootView, containerQrItem,
          paymentMethodQrCodeSubTitle, paymentMethodQrCodeTitle, qrCellDivider, qrIcon,
          rbPaymentOptionSelected, relativeLayoutCreditCardItem);
    }
    // For example, if the qr_icon view is absent, id still holds R.id.qr_icon, so the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
