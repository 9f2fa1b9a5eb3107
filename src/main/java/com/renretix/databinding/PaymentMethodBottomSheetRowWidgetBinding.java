/*
 * Gives typed access to one row of the payment_method_bottom_sheet_row_widget layout: a radio
 * button, title and subtitle texts, a logo image and the root ConstraintLayout. inflate builds the
 * view tree and calls bind. bind looks up the four children in order, casts the root last, and
 * throws a NullPointerException naming the first child not found.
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

import com.renretix.raf.R;

public final class PaymentMethodBottomSheetRowWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDeliverySelected;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView walletLogo;

  @NonNull
  public final ConstraintLayout walletRowPmItem;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private PaymentMethodBottomSheetRowWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbDeliverySelected, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView walletLogo, @NonNull ConstraintLayout walletRowPmItem) {
    this.rootView = rootView;
    this.rbDeliverySelected = rbDeliverySelected;
    this.subtitle = subtitle;
    this.title = title;
    this.walletLogo = walletLogo;
    this.walletRowPmItem = walletRowPmItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBottomSheetRowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBottomSheetRowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives this layout's root; an
    // attaching inflate would return the parent.
    View root = inflater.inflate(com.renretix.R.layout.payment_method_bottom_sheet_row_widget, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBottomSheetRowWidgetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.rbDeliverySelected;
      RadioButton rbDeliverySelected = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverySelected == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title and walletLogo ids come from R classes other than the one used for the other
      // lookups. The search still covers only views beneath rootView, and a failure is reported
      // like any other.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.renretix.fintech_checkout.R.id.walletLogo;
      ImageView walletLogo = ViewBindings.findChildViewById(rootView, id);
      if (walletLogo == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a root of the wrong type fails only once
      // all children were found.
      ConstraintLayout walletRowPmItem = (ConstraintLayout) rootView;

      return new PaymentMethodBottomSheetRowWidgetBinding((ConstraintLayout) rootView,
          rbDeliverySelected, subtitle, title, walletLogo, walletRowPmItem);
    }
    // Only reached by a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
