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
 * Binding for checkout_no_internet_view: the no-connection view of the dynamic form; it binds no view of its own (generated-code pattern, written from its component).
 */
public abstract class CheckoutNoInternetViewBinding extends ViewDataBinding {
  protected CheckoutNoInternetViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutNoInternetViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_no_internet_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutNoInternetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutNoInternetViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutNoInternetViewBinding) ViewDataBinding.bind(component, view, R.layout.checkout_no_internet_view);
  }
}
