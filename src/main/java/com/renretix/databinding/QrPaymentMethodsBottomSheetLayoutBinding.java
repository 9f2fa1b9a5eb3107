/*
 * Wraps one inflated bottom-sheet view tree and exposes its ten named children as final fields
 * next to a RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each required child by ID in a fixed order. If every lookup succeeds, bind builds the
 * binding through the private constructor; otherwise it throws a NullPointerException that names
 * the first missing ID. The fields are set once and are never reassigned, so one instance always
 * refers to the same views.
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
import com.renretix.paymentmethods.ui.custom_views.QrCardsRadioGroup;

public final class QrPaymentMethodsBottomSheetLayoutBinding implements ViewBinding {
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

  private QrPaymentMethodsBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static QrPaymentMethodsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies LayoutParams, so the root keeps only what the
    // layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPaymentMethodsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.renretix.R, unlike most lookup IDs below. Inflating with
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // bind needs, while a non-null parent still supplies LayoutParams. Attachment is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.renretix.R.layout.qr_payment_methods_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrPaymentMethodsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so after any break id holds the failing ID.
    // Lookups run in this order, which means only the first missing view is reported. For example,
    // if bottomSheetSubtitle and bsLoading are both absent, only bottomSheetSubtitle is named.
    missingId: {
      id = R.id.bottomSheetActionButton;
      // findChildViewById searches the root's descendants and never matches rootView itself, so a
      // child whose ID sits on the root would not be found.
      PeyaButton bottomSheetActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetAddCardButton;
      TextView bottomSheetAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddCardButton == null) {
        break missingId;
      }

      // This ID and bs_graber come from com.renretix.R, while the others come from
      // fintech_checkout.R. Each ID must be resolved from the R class where it is declared.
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

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, not with the missing-ID error.
      return new QrPaymentMethodsBottomSheetLayoutBinding((RelativeLayout) rootView,
          bottomSheetActionButton, bottomSheetAddCardButton, bottomSheetPromoText,
          bottomSheetSubtitle, bottomSheetTitle, bsGraber, bsLoading, cardsBottomSheetLayoutSeparator,
          cardsGroup, qrPaymentMethodBottomSheetCardsLayout);
    }
    // getResourceName turns the numeric ID into its qualified package:type/name form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
