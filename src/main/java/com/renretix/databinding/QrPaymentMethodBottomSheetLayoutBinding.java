/*
 * Holds references to the views of the QR payment method bottom sheet, whose root is a
 * RelativeLayout. inflate creates the tree, and bind resolves ten required children, throwing a
 * NullPointerException that names the first missing one. Ids come from two R classes: the checkout
 * module's R for most views, and com.renretix.R for the promo text, the grabber view and the
 * layout itself. Moving a view between modules therefore means changing its lookup here.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_checkout.R;
import com.renretix.paymentmethods.fintech.delivery.qr.QrCardsRadioGroup;

public final class QrPaymentMethodBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton bottomSheetActionButton;

  @NonNull
  public final TextView bottomSheetAddCardButton;

  @NonNull
  public final TextView bottomSheetPromoText;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final View bsGraber;

  @NonNull
  public final ProgressBar bsLoading;

  @NonNull
  public final View cardsBottomSheetLayoutSeparator;

  @NonNull
  public final QrCardsRadioGroup cardsGroup;

  @NonNull
  public final LinearLayout qrPaymentMethodBottomSheetCardsLayout;

  /**
   * Private, so callers get instances through bind only after every required view has been
   * resolved.
   */
  private QrPaymentMethodBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton bottomSheetActionButton, @NonNull TextView bottomSheetAddCardButton,
      @NonNull TextView bottomSheetPromoText, @NonNull TextView bottomSheetSubtitle,
      @NonNull TextView bottomSheetTitle, @NonNull View bsGraber, @NonNull ProgressBar bsLoading,
      @NonNull View cardsBottomSheetLayoutSeparator, @NonNull QrCardsRadioGroup cardsGroup,
      @NonNull LinearLayout qrPaymentMethodBottomSheetCardsLayout) {
    this.rootView = rootView;
    this.bottomSheetActionButton = bottomSheetActionButton;
    this.bottomSheetAddCardButton = bottomSheetAddCardButton;
    this.bottomSheetPromoText = bottomSheetPromoText;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bsGraber = bsGraber;
    this.bsLoading = bsLoading;
    this.cardsBottomSheetLayoutSeparator = cardsBottomSheetLayoutSeparator;
    this.cardsGroup = cardsGroup;
    this.qrPaymentMethodBottomSheetCardsLayout = qrPaymentMethodBottomSheetCardsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPaymentMethodBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPaymentMethodBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still provide layout params; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(com.renretix.R.layout.qr_payment_method_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrPaymentMethodBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, and a null result breaks out with that id. If
    // bsLoading were absent, the later separator, card group and layout lookups would be skipped
    // and the message would name bsLoading.
    missingId: {
      id = R.id.bottomSheetActionButton;
      PeyaButton bottomSheetActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetAddCardButton;
      TextView bottomSheetAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddCardButton == null) {
        break missingId;
      }

      // This id and bs_graber are read from com.renretix.R rather than from the checkout module's
      // R.
      id = com.renretix.R.id.bottomSheetPromoText;
      TextView bottomSheetPromoText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPromoText == null) {
        break missingId;
      }

      id = R.id.bottomSheetSubtitle;
      TextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = com.renretix.R.id.bs_graber;
      View bsGraber = ViewBindings.findChildViewById(rootView, id);
      if (bsGraber == null) {
        break missingId;
      }

      id = R.id.bsLoading;
      ProgressBar bsLoading = ViewBindings.findChildViewById(rootView, id);
      if (bsLoading == null) {
        break missingId;
      }

      id = R.id.cards_bottom_sheet_layout_separator;
      View cardsBottomSheetLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardsBottomSheetLayoutSeparator == null) {
        break missingId;
      }

      // The generic lookup result is assigned to QrCardsRadioGroup, so a view of another type
      // under this id throws ClassCastException.
      id = R.id.cardsGroup;
      QrCardsRadioGroup cardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardsGroup == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_bottom_sheet_cards_layout;
      LinearLayout qrPaymentMethodBottomSheetCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodBottomSheetCardsLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException here.
      return new QrPaymentMethodBottomSheetLayoutBinding((RelativeLayout) rootView,
          bottomSheetActionButton, bottomSheetAddCardButton, bottomSheetPromoText,
          bottomSheetSubtitle, bottomSheetTitle, bsGraber, bsLoading, cardsBottomSheetLayoutSeparator,
          cardsGroup, qrPaymentMethodBottomSheetCardsLayout);
    }
    // Reached only after a break; getResourceName converts the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
