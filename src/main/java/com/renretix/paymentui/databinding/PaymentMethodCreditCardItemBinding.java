/*
 * Holds direct references to the views of the credit-card payment-method item layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.payment_method_credit_card_item and hand it to bind. bind resolves every child by ID
 * and passes them to the private constructor. bind can also be called alone on a view inflated
 * elsewhere. All fields are final and non-null after construction, because bind throws instead of
 * returning a partial binding.
 */
package com.renretix.paymentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.paymentui.R;

public final class PaymentMethodCreditCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills both this and relativeLayoutCreditCardItem from the same
   * cast view, so the two fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteCreditCard;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final LinearLayout llRbtnIvContainer;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final View separatorGray;

  @NonNull
  public final TextView tvCreditCardExpirationLabel;

  @NonNull
  public final TextView tvCreditCardItemExpirationDate;

  @NonNull
  public final TextView tvCreditCardItemLastNumbers;

  @NonNull
  public final TextView tvCreditCardItemSecret;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private PaymentMethodCreditCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteCreditCard, @NonNull ImageView ivCreditCard,
      @NonNull LinearLayout llRbtnIvContainer, @NonNull TextView promoText,
      @NonNull ConstraintLayout relativeLayoutCreditCardItem, @NonNull View separatorGray,
      @NonNull TextView tvCreditCardExpirationLabel, @NonNull TextView tvCreditCardItemExpirationDate,
      @NonNull TextView tvCreditCardItemLastNumbers, @NonNull TextView tvCreditCardItemSecret) {
    this.rootView = rootView;
    this.btnDeleteCreditCard = btnDeleteCreditCard;
    this.ivCreditCard = ivCreditCard;
    this.llRbtnIvContainer = llRbtnIvContainer;
    this.promoText = promoText;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.separatorGray = separatorGray;
    this.tvCreditCardExpirationLabel = tvCreditCardExpirationLabel;
    this.tvCreditCardItemExpirationDate = tvCreditCardItemExpirationDate;
    this.tvCreditCardItemLastNumbers = tvCreditCardItemLastNumbers;
    this.tvCreditCardItemSecret = tvCreditCardItemSecret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent. The parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.payment_method_credit_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCreditCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labelled block leaves id holding the ID of the view that was not found.
    // The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.btnDeleteCreditCard;
      TextView btnDeleteCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCreditCard == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.llRbtnIvContainer;
      LinearLayout llRbtnIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRbtnIvContainer == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayoutCreditCardItem = (ConstraintLayout) rootView;

      id = R.id.separator_gray;
      View separatorGray = ViewBindings.findChildViewById(rootView, id);
      if (separatorGray == null) {
        break missingId;
      }

      id = R.id.tvCreditCardExpirationLabel;
      TextView tvCreditCardExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardExpirationLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCardItemExpirationDate;
      TextView tvCreditCardItemExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardItemExpirationDate == null) {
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

      // Reached only when all nine lookups succeed. The root is cast again here for the private
      // rootView field.
      return new PaymentMethodCreditCardItemBinding((ConstraintLayout) rootView,
          btnDeleteCreditCard, ivCreditCard, llRbtnIvContainer, promoText,
          relativeLayoutCreditCardItem, separatorGray, tvCreditCardExpirationLabel,
          tvCreditCardItemExpirationDate, tvCreditCardItemLastNumbers, tvCreditCardItemSecret);
    }
    // For example, if only tvCreditCardItemSecret is absent, the first eight lookups pass and id
    // equals R.id.tvCreditCardItemSecret. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
