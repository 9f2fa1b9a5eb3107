/*
 * Wraps a ConstraintLayout cell and exposes its thirteen child views (image views, layouts, a
 * radio button and text views) as final fields. Callers get an instance in one of two ways: one of
 * the two inflate overloads, which both end in bind, or bind on a view that was already inflated.
 * bind looks up every child by id in a fixed order. It builds the object only when all of them are
 * found; otherwise it throws, naming the first id that was not found.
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

public final class PaymentMethodCcCellBinding implements ViewBinding {
  /**
   * Same object getRoot returns. bind only casts the incoming view to ConstraintLayout after all
   * thirteen lookups succeed, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteCreditCard;

  @NonNull
  public final MaterialCardView containerCcItem;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivPromoIcon;

  @NonNull
  public final LinearLayout llCampaignInfo;

  @NonNull
  public final LinearLayout llRbtnIvContainer;

  @NonNull
  public final RadioButton rbDeliverySelected;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final TextView tvCreditCardExpirationLabel;

  @NonNull
  public final TextView tvCreditCardItemExpiration;

  @NonNull
  public final TextView tvCreditCardItemLastNumbers;

  @NonNull
  public final TextView tvCreditCardItemSecret;

  @NonNull
  public final TextView tvPromoTitle;

  /**
   * Private: instances come only from bind, which passes a non-null view for every field.
   */
  private PaymentMethodCcCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteCreditCard, @NonNull MaterialCardView containerCcItem,
      @NonNull ImageView ivCreditCard, @NonNull ImageView ivPromoIcon,
      @NonNull LinearLayout llCampaignInfo, @NonNull LinearLayout llRbtnIvContainer,
      @NonNull RadioButton rbDeliverySelected, @NonNull ConstraintLayout relativeLayoutCreditCardItem,
      @NonNull TextView tvCreditCardExpirationLabel, @NonNull TextView tvCreditCardItemExpiration,
      @NonNull TextView tvCreditCardItemLastNumbers, @NonNull TextView tvCreditCardItemSecret,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.btnDeleteCreditCard = btnDeleteCreditCard;
    this.containerCcItem = containerCcItem;
    this.ivCreditCard = ivCreditCard;
    this.ivPromoIcon = ivPromoIcon;
    this.llCampaignInfo = llCampaignInfo;
    this.llRbtnIvContainer = llRbtnIvContainer;
    this.rbDeliverySelected = rbDeliverySelected;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.tvCreditCardExpirationLabel = tvCreditCardExpirationLabel;
    this.tvCreditCardItemExpiration = tvCreditCardItemExpiration;
    this.tvCreditCardItemLastNumbers = tvCreditCardItemLastNumbers;
    this.tvCreditCardItemSecret = tvCreditCardItemSecret;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout params from, so the root
   * keeps none until someone adds it to a container.
   */
  @NonNull
  public static PaymentMethodCcCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCcCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater create matching layout params, and the optional addView below does the
    // attaching. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_cc_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example a recycled cell. Each child is
   * searched for below rootView, and the method returns only with all children present.
   */
  @NonNull
  public static PaymentMethodCcCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Labeled block: completing normally returns the binding, while any break skips to the
    // exception code after the block. That code therefore runs only when a view is missing.
    missingId: {
      id = R.id.btnDeleteCreditCard;
      ImageView btnDeleteCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCreditCard == null) {
        break missingId;
      }

      id = R.id.container_cc_item;
      MaterialCardView containerCcItem = ViewBindings.findChildViewById(rootView, id);
      if (containerCcItem == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_promo_icon;
      ImageView ivPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoIcon == null) {
        break missingId;
      }

      id = R.id.ll_campaign_info;
      LinearLayout llCampaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignInfo == null) {
        break missingId;
      }

      id = R.id.llRbtnIvContainer;
      LinearLayout llRbtnIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRbtnIvContainer == null) {
        break missingId;
      }

      id = R.id.rbDeliverySelected;
      RadioButton rbDeliverySelected = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverySelected == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCreditCardItem;
      ConstraintLayout relativeLayoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardItem == null) {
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

      id = R.id.tvCreditCardItemLastNumbers;
      TextView tvCreditCardItemLastNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemLastNumbers == null) {
        break missingId;
      }

      id = R.id.tvCreditCardItemSecret;
      TextView tvCreditCardItemSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemSecret == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so every constructor argument is non-null.
      return new PaymentMethodCcCellBinding((ConstraintLayout) rootView, btnDeleteCreditCard,
          containerCcItem, ivCreditCard, ivPromoIcon, llCampaignInfo, llRbtnIvContainer,
          rbDeliverySelected, relativeLayoutCreditCardItem, tvCreditCardExpirationLabel,
          tvCreditCardItemExpiration, tvCreditCardItemLastNumbers, tvCreditCardItemSecret,
          tvPromoTitle);
    }
    // Converts the numeric id into its resource name. If tv_promo_title is absent, the message
    // names that resource instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
