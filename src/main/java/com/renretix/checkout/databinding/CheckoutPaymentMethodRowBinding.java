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
 * Binding for checkout_payment_method_row: the payment method row; the component binds no view of its own (generated-code pattern, written from its component).
 */
public abstract class CheckoutPaymentMethodRowBinding extends ViewDataBinding {
  protected CheckoutPaymentMethodRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutPaymentMethodRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_payment_method_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutPaymentMethodRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutPaymentMethodRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutPaymentMethodRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_payment_method_row);
  }
}
