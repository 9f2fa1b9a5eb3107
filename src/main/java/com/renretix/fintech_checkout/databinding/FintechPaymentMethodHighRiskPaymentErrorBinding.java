package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.fintech_checkout.R;

/**
 * View-binding holder for fintech_payment_method_high_risk_payment_error, the notice shown in place of the cards to a high-risk user (the layout_high_risk_payment_error texts), with no data-binding state (written by the pattern of the
 * module's other view bindings). Its root is a LinearLayout.
 */
public final class FintechPaymentMethodHighRiskPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FintechPaymentMethodHighRiskPaymentErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodHighRiskPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodHighRiskPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_payment_method_high_risk_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodHighRiskPaymentErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FintechPaymentMethodHighRiskPaymentErrorBinding((LinearLayout) rootView);
  }
}
