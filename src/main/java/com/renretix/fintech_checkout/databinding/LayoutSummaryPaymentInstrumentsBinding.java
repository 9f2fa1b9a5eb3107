/*
 * Holds a typed reference to the LinearLayout container inside the payment instruments summary
 * layout, whose root is a FrameLayout. inflate inflates the layout and optionally adds it to a
 * parent. bind finds the container or throws a NullPointerException naming its id.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class LayoutSummaryPaymentInstrumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout paymentInstrumentsContainer;

  private LayoutSummaryPaymentInstrumentsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout paymentInstrumentsContainer) {
    this.rootView = rootView;
    this.paymentInstrumentsContainer = paymentInstrumentsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryPaymentInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryPaymentInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_summary_payment_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryPaymentInstrumentsBinding bind(@NonNull View rootView) {
    int id;
    // A missing container breaks out of this labeled block, skipping the constructor and reaching
    // the error path with id still set.
    missingId: {
      id = R.id.payment_instruments_container;
      LinearLayout paymentInstrumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstrumentsContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new LayoutSummaryPaymentInstrumentsBinding((FrameLayout) rootView,
          paymentInstrumentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
