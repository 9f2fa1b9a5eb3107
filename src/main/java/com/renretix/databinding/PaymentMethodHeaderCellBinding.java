/*
 * Binds a header cell with a LinearLayout root that holds two text views. Either inflate overload
 * leads to bind, which looks up both text views by id and throws, naming the first one missing.
 * relativeLayoutPaymentMethodHeader is the root itself, so that field and getRoot() return the
 * same view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class PaymentMethodHeaderCellBinding implements ViewBinding {
  /**
   * Same object as relativeLayoutPaymentMethodHeader, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentHeaderDescription;

  @NonNull
  public final LinearLayout relativeLayoutPaymentMethodHeader;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  private PaymentMethodHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentHeaderDescription,
      @NonNull LinearLayout relativeLayoutPaymentMethodHeader,
      @NonNull TextView tvPaymentMethodHeader) {
    this.rootView = rootView;
    this.paymentHeaderDescription = paymentHeaderDescription;
    this.relativeLayoutPaymentMethodHeader = relativeLayoutPaymentMethodHeader;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodHeaderCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Only the two lookups can break out of this block. A successful run returns from inside it.
    missingId: {
      id = R.id.payment_header_description;
      TextView paymentHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderDescription == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after the description lookup has passed.
      LinearLayout relativeLayoutPaymentMethodHeader = (LinearLayout) rootView;

      id = R.id.tvPaymentMethodHeader;
      TextView tvPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodHeader == null) {
        break missingId;
      }

      return new PaymentMethodHeaderCellBinding((LinearLayout) rootView, paymentHeaderDescription,
          relativeLayoutPaymentMethodHeader, tvPaymentMethodHeader);
    }
    // Turns the id of the first missing text view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
