package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * View-binding holder for fintech_payment_method_cc_cell, the saved card row (its card, radio button, logo, number, expiry, delete button and bank promotion), with no data-binding state (written by the pattern of the
 * module's other view bindings). Its root is a FrameLayout.
 */
public final class FintechPaymentMethodCcCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView containerCcItem;

  @NonNull
  public final RadioButton rbDeliverySelected;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final TextView tvCreditCardItemSecret;

  @NonNull
  public final TextView tvCreditCardItemLastNumbers;

  @NonNull
  public final TextView tvCreditCardExpirationLabel;

  @NonNull
  public final TextView tvCreditCardItemExpiration;

  @NonNull
  public final ImageView btnDeleteCreditCard;

  @NonNull
  public final LinearLayout llCampaignInfo;

  @NonNull
  public final ImageView ivPromoIcon;

  @NonNull
  public final TextView tvPromoTitle;

  private FintechPaymentMethodCcCellBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView containerCcItem,
      @NonNull RadioButton rbDeliverySelected,
      @NonNull ImageView ivCreditCard,
      @NonNull TextView tvCreditCardItemSecret,
      @NonNull TextView tvCreditCardItemLastNumbers,
      @NonNull TextView tvCreditCardExpirationLabel,
      @NonNull TextView tvCreditCardItemExpiration,
      @NonNull ImageView btnDeleteCreditCard,
      @NonNull LinearLayout llCampaignInfo,
      @NonNull ImageView ivPromoIcon,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.containerCcItem = containerCcItem;
    this.rbDeliverySelected = rbDeliverySelected;
    this.ivCreditCard = ivCreditCard;
    this.tvCreditCardItemSecret = tvCreditCardItemSecret;
    this.tvCreditCardItemLastNumbers = tvCreditCardItemLastNumbers;
    this.tvCreditCardExpirationLabel = tvCreditCardExpirationLabel;
    this.tvCreditCardItemExpiration = tvCreditCardItemExpiration;
    this.btnDeleteCreditCard = btnDeleteCreditCard;
    this.llCampaignInfo = llCampaignInfo;
    this.ivPromoIcon = ivPromoIcon;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodCcCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodCcCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_payment_method_cc_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodCcCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_cc_item;
      MaterialCardView containerCcItem = ViewBindings.findChildViewById(rootView, id);
      if (containerCcItem == null) {
        break missingId;
      }

      id = R.id.rbDeliverySelected;
      RadioButton rbDeliverySelected = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverySelected == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCreditCardItemSecret;
      TextView tvCreditCardItemSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemSecret == null) {
        break missingId;
      }

      id = R.id.tvCreditCardItemLastNumbers;
      TextView tvCreditCardItemLastNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemLastNumbers == null) {
        break missingId;
      }

      id = R.id.tvCreditCardExpirationLabel;
      TextView tvCreditCardExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardExpirationLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCardItemExpiration;
      TextView tvCreditCardItemExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemExpiration == null) {
        break missingId;
      }

      id = R.id.btnDeleteCreditCard;
      ImageView btnDeleteCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCreditCard == null) {
        break missingId;
      }

      id = R.id.ll_campaign_info;
      LinearLayout llCampaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignInfo == null) {
        break missingId;
      }

      id = R.id.iv_promo_icon;
      ImageView ivPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoIcon == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      return new FintechPaymentMethodCcCellBinding((FrameLayout) rootView, containerCcItem, rbDeliverySelected, ivCreditCard, tvCreditCardItemSecret, tvCreditCardItemLastNumbers, tvCreditCardExpirationLabel, tvCreditCardItemExpiration, btnDeleteCreditCard, llCampaignInfo, ivPromoIcon, tvPromoTitle);
    }
    // Reports the first id that was not found, by resource name, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
