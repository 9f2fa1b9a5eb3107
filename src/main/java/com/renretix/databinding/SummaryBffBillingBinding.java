/*
 * Wraps the summary_bff_billing layout, whose root view is itself a BillingInfoView, so no child
 * lookup is done. bind checks for null and casts. rootView and fintechBillingInfo end up as the
 * same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.view.billing_info.BillingInfoView;

public final class SummaryBffBillingBinding implements ViewBinding {
  @NonNull
  private final BillingInfoView rootView;

  @NonNull
  public final BillingInfoView fintechBillingInfo;

  private SummaryBffBillingBinding(@NonNull BillingInfoView rootView,
      @NonNull BillingInfoView fintechBillingInfo) {
    this.rootView = rootView;
    this.fintechBillingInfo = fintechBillingInfo;
  }

  @Override
  @NonNull
  public BillingInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBffBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBffBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it on the
    // next line.
    View root = inflater.inflate(R.layout.summary_bff_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBffBillingBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime. This check fails early with the message
    // "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root of any other type throws ClassCastException
    // here.
    BillingInfoView fintechBillingInfo = (BillingInfoView) rootView;

    return new SummaryBffBillingBinding((BillingInfoView) rootView, fintechBillingInfo);
  }
}
