/*
 * Gives typed access to the views of one Webpay payment method cell, whose top view is a PeyaCard.
 * inflate builds the layout and passes it to bind. bind resolves one child, takes the root itself
 * as the container, then resolves six more children. On the first missing child it throws with
 * that child's resource name. getRoot and containerWebpayItem return the same PeyaCard.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaMessageBox;

public final class PaymentMethodWebpayCellBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  /**
   * Looked up first in bind, before the root is cast, so its absence is reported even when the
   * root type is wrong.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWebpayItem;

  /**
   * Not found by id: bind casts rootView and stores it here as well as in rootView.
   */
  @NonNull
  public final PeyaCard containerWebpayItem;

  @NonNull
  public final ImageView imageLoaderLinearLayout;

  @NonNull
  public final RadioGroup rbGroupPaymentOptionSelected;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final TextView tvPaymentOptionTitle;

  /**
   * Typed PeyaMessageBox despite the tv prefix. The generic lookup result is cast to this declared
   * type, so a view of another type under tvRemember fails with ClassCastException.
   */
  @NonNull
  public final PeyaMessageBox tvRemember;

  @NonNull
  public final TextView tvWebPayDescription;

  private PaymentMethodWebpayCellBinding(@NonNull PeyaCard rootView,
      @NonNull ConstraintLayout constraintLayoutWebpayItem, @NonNull PeyaCard containerWebpayItem,
      @NonNull ImageView imageLoaderLinearLayout, @NonNull RadioGroup rbGroupPaymentOptionSelected,
      @NonNull RadioButton rbPaymentOptionSelected, @NonNull TextView tvPaymentOptionTitle,
      @NonNull PeyaMessageBox tvRemember, @NonNull TextView tvWebPayDescription) {
    this.rootView = rootView;
    this.constraintLayoutWebpayItem = constraintLayoutWebpayItem;
    this.containerWebpayItem = containerWebpayItem;
    this.imageLoaderLinearLayout = imageLoaderLinearLayout;
    this.rbGroupPaymentOptionSelected = rbGroupPaymentOptionSelected;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.tvPaymentOptionTitle = tvPaymentOptionTitle;
    this.tvRemember = tvRemember;
    this.tvWebPayDescription = tvWebPayDescription;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodWebpayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodWebpayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_webpay_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodWebpayCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings here, one child lookup runs before the root cast. A missing
      // constraint_layout_webpay_item therefore throws NullPointerException before the root type
      // is ever checked.
      id = R.id.constraint_layout_webpay_item;
      ConstraintLayout constraintLayoutWebpayItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWebpayItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a PeyaCard. It is reached only after the
      // first lookup succeeds.
      PeyaCard containerWebpayItem = (PeyaCard) rootView;

      // Despite its name, this is bound as an ImageView.
      id = R.id.imageLoaderLinearLayout;
      ImageView imageLoaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.rbGroupPaymentOptionSelected;
      RadioGroup rbGroupPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupPaymentOptionSelected == null) {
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

      id = R.id.tvRemember;
      PeyaMessageBox tvRemember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemember == null) {
        break missingId;
      }

      id = R.id.tvWebPayDescription;
      TextView tvWebPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPayDescription == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in containerWebpayItem.
      return new PaymentMethodWebpayCellBinding((PeyaCard) rootView, constraintLayoutWebpayItem,
          containerWebpayItem, imageLoaderLinearLayout, rbGroupPaymentOptionSelected,
          rbPaymentOptionSelected, tvPaymentOptionTitle, tvRemember, tvWebPayDescription);
    }
    // For example, if tvRemember is absent, id still holds R.id.tvRemember, and the message
    // reports its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
