package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

/**
 * Binding for checkout_tip_total_amount_row: the container that the tip total widget is added to (generated-code pattern, written from its component).
 */
public abstract class CheckoutTipTotalAmountRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout tipTotalAmountContainer;

  protected CheckoutTipTotalAmountRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tipTotalAmountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTotalAmountContainer = tipTotalAmountContainer;
  }

  @NonNull
  public static CheckoutTipTotalAmountRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutTipTotalAmountRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutTipTotalAmountRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_tip_total_amount_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutTipTotalAmountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutTipTotalAmountRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTipTotalAmountRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutTipTotalAmountRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_tip_total_amount_row);
  }
}
