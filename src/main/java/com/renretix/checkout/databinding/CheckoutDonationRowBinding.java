/*
 * Provides typed access to the donation row layout, whose one exposed view is the LinearLayout
 * donationContainer. The binding is created by binding an existing view or by inflating
 * R.layout.checkout_donation_row. Every path reaches ViewDataBinding with that layout id and casts
 * the returned binding to this type, supplying DataBindingUtil.getDefaultComponent() where the
 * caller gave no component.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

public abstract class CheckoutDonationRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout donationContainer;

  /**
   * The container reference is final, so it stays the same view for this binding's lifetime.
   */
  protected CheckoutDonationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout donationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donationContainer = donationContainer;
  }

  public static CheckoutDonationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutDonationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDonationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutDonationRowBinding)bind(component, view, R.layout.checkout_donation_row);
  }

  @Deprecated
  @NonNull
  public static CheckoutDonationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true, the row is added
    // to root at once.
    return (CheckoutDonationRowBinding)inflateInternal(inflater, R.layout.checkout_donation_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDonationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutDonationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and must be added by the caller.
    return (CheckoutDonationRowBinding)inflateInternal(inflater, R.layout.checkout_donation_row, null, false, component);
  }
}
