/*
 * Holds typed references to the credit card list item's root and fifteen named views, covering the
 * card image, digits, expiry, CVV field, hint, selector, progress bar, delete button and zone
 * containers. The two inflate methods create the layout unattached, optionally add it to a parent,
 * and pass it to bind. bind looks up every child by id in a fixed order and stops at the first one
 * it cannot find. It then throws a NullPointerException naming that id, so a partly built binding
 * is never returned.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * Immutable set of view references; every field is final and assigned once by the private
 * constructor, which only bind calls.
 */
@SuppressWarnings("unused")
public final class CreditCardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton btnDeleteCreditCard;

  /**
   * The editable CVV field, separate from tvCreditCardItemSecret, which is a plain TextView.
   */
  @NonNull
  public final EditText etCvv;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView ivCVVHint;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final RelativeLayout lowerZone;

  @NonNull
  public final ProgressBar progressBarCreditCardItem;

  @NonNull
  public final RadioButton rbDeliverySelected;

  /**
   * Same object as rootView, exposed under the layout root's own id name.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCreditCardItem;

  @NonNull
  public final RelativeLayout rlExpirationAndSecurity;

  @NonNull
  public final TextView textViewCreditCardItemExpirationLabel;

  @NonNull
  public final TextView tvCreditCardItemExpiration;

  @NonNull
  public final TextView tvCreditCardItemLastNumbers;

  @NonNull
  public final TextView tvCreditCardItemSecret;

  @NonNull
  public final RelativeLayout upperZone;

  /**
   * Parameter order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private CreditCardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton btnDeleteCreditCard, @NonNull EditText etCvv,
      @NonNull LinearLayout infoContainer, @NonNull ImageView ivCVVHint,
      @NonNull ImageView ivCreditCard, @NonNull RelativeLayout lowerZone,
      @NonNull ProgressBar progressBarCreditCardItem, @NonNull RadioButton rbDeliverySelected,
      @NonNull RelativeLayout relativeLayoutCreditCardItem,
      @NonNull RelativeLayout rlExpirationAndSecurity,
      @NonNull TextView textViewCreditCardItemExpirationLabel,
      @NonNull TextView tvCreditCardItemExpiration, @NonNull TextView tvCreditCardItemLastNumbers,
      @NonNull TextView tvCreditCardItemSecret, @NonNull RelativeLayout upperZone) {
    this.rootView = rootView;
    this.btnDeleteCreditCard = btnDeleteCreditCard;
    this.etCvv = etCvv;
    this.infoContainer = infoContainer;
    this.ivCVVHint = ivCVVHint;
    this.ivCreditCard = ivCreditCard;
    this.lowerZone = lowerZone;
    this.progressBarCreditCardItem = progressBarCreditCardItem;
    this.rbDeliverySelected = rbDeliverySelected;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.rlExpirationAndSecurity = rlExpirationAndSecurity;
    this.textViewCreditCardItemExpirationLabel = textViewCreditCardItemExpirationLabel;
    this.tvCreditCardItemExpiration = tvCreditCardItemExpiration;
    this.tvCreditCardItemLastNumbers = tvCreditCardItemLastNumbers;
    this.tvCreditCardItemSecret = tvCreditCardItemSecret;
    this.upperZone = upperZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the item view itself. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.credit_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardListItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; its last value is what the error message reports.
    int id;
    // Any null lookup jumps past the return to the throw; only a fully resolved set of views
    // reaches the constructor.
    missingId: {
      // Lookups run in this order, so if both btnDeleteCreditCard and etCvv were absent, only
      // btnDeleteCreditCard would be reported.
      id = R.id.btnDeleteCreditCard;
      PeyaButton btnDeleteCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCreditCard == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivCVVHint;
      ImageView ivCVVHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVHint == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.lowerZone;
      RelativeLayout lowerZone = ViewBindings.findChildViewById(rootView, id);
      if (lowerZone == null) {
        break missingId;
      }

      id = R.id.progressBarCreditCardItem;
      ProgressBar progressBarCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreditCardItem == null) {
        break missingId;
      }

      id = R.id.rbDeliverySelected;
      RadioButton rbDeliverySelected = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverySelected == null) {
        break missingId;
      }

      // The root is the item layout itself and is cast rather than looked up; a non-RelativeLayout
      // root throws ClassCastException here.
      RelativeLayout relativeLayoutCreditCardItem = (RelativeLayout) rootView;

      id = R.id.rlExpirationAndSecurity;
      RelativeLayout rlExpirationAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlExpirationAndSecurity == null) {
        break missingId;
      }

      id = R.id.textViewCreditCardItemExpirationLabel;
      TextView textViewCreditCardItemExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardItemExpirationLabel == null) {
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

      id = R.id.upperZone;
      RelativeLayout upperZone = ViewBindings.findChildViewById(rootView, id);
      if (upperZone == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot and once as
      // relativeLayoutCreditCardItem.
      return new CreditCardListItemBinding((RelativeLayout) rootView, btnDeleteCreditCard, etCvv,
          infoContainer, ivCVVHint, ivCreditCard, lowerZone, progressBarCreditCardItem,
          rbDeliverySelected, relativeLayoutCreditCardItem, rlExpirationAndSecurity,
          textViewCreditCardItemExpirationLabel, tvCreditCardItemExpiration,
          tvCreditCardItemLastNumbers, tvCreditCardItemSecret, upperZone);
    }
    // Converts the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
