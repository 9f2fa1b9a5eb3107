/*
 * Holds direct references to the seven child views of the QR payment-method layout, so callers can
 * use them without further lookups. The inflate overloads build the tree from
 * R.layout.qr_payment_method_layout and hand it to bind. bind finds each child by ID and passes
 * them, with the root cast to FrameLayout, to the private constructor. bind throws rather than
 * returning a partial binding, so every field is non-null once an instance exists.
 */
package com.renretix.paymentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.paymentui.R;

public final class QrPaymentMethodLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView qrPaymentMethodLayoutCard;

  @NonNull
  public final View qrPaymentMethodLayoutCellSeparator;

  @NonNull
  public final ImageView qrPaymentMethodLayoutImage;

  @NonNull
  public final TextView qrPaymentMethodLayoutNewLabel;

  @NonNull
  public final RadioButton qrPaymentMethodLayoutRb;

  @NonNull
  public final TextView qrPaymentMethodLayoutSubtitle;

  @NonNull
  public final TextView qrPaymentMethodLayoutTitle;

  /**
   * Reachable only through bind, after every child view has been found.
   */
  private QrPaymentMethodLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView qrPaymentMethodLayoutCard,
      @NonNull View qrPaymentMethodLayoutCellSeparator,
      @NonNull ImageView qrPaymentMethodLayoutImage,
      @NonNull TextView qrPaymentMethodLayoutNewLabel, @NonNull RadioButton qrPaymentMethodLayoutRb,
      @NonNull TextView qrPaymentMethodLayoutSubtitle,
      @NonNull TextView qrPaymentMethodLayoutTitle) {
    this.rootView = rootView;
    this.qrPaymentMethodLayoutCard = qrPaymentMethodLayoutCard;
    this.qrPaymentMethodLayoutCellSeparator = qrPaymentMethodLayoutCellSeparator;
    this.qrPaymentMethodLayoutImage = qrPaymentMethodLayoutImage;
    this.qrPaymentMethodLayoutNewLabel = qrPaymentMethodLayoutNewLabel;
    this.qrPaymentMethodLayoutRb = qrPaymentMethodLayoutRb;
    this.qrPaymentMethodLayoutSubtitle = qrPaymentMethodLayoutSubtitle;
    this.qrPaymentMethodLayoutTitle = qrPaymentMethodLayoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. Attaching
    // happens below through addView, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.qr_payment_method_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrPaymentMethodLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to the view that was missing. Only a full pass
    // returns from inside the block.
    missingId: {
      id = R.id.qr_payment_method_layout_card;
      MaterialCardView qrPaymentMethodLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutCard == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_cell_separator;
      View qrPaymentMethodLayoutCellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutCellSeparator == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_image;
      ImageView qrPaymentMethodLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutImage == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_new_label;
      TextView qrPaymentMethodLayoutNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutNewLabel == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_rb;
      RadioButton qrPaymentMethodLayoutRb = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutRb == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_subtitle;
      TextView qrPaymentMethodLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_layout_title;
      TextView qrPaymentMethodLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodLayoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new QrPaymentMethodLayoutBinding((FrameLayout) rootView, qrPaymentMethodLayoutCard,
          qrPaymentMethodLayoutCellSeparator, qrPaymentMethodLayoutImage,
          qrPaymentMethodLayoutNewLabel, qrPaymentMethodLayoutRb, qrPaymentMethodLayoutSubtitle,
          qrPaymentMethodLayoutTitle);
    }
    // For example, if the card and separator are found but the image is not, id holds
    // R.id.qr_payment_method_layout_image and the exception names that resource. Later views are
    // never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
