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
 * Binding for checkout_tips_row: the container that the tips widget is added to (generated-code pattern, written from its component).
 */
public abstract class CheckoutTipsRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout tipContainer;

  protected CheckoutTipsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipContainer = tipContainer;
  }

  @NonNull
  public static CheckoutTipsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutTipsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutTipsRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_tips_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutTipsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutTipsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTipsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutTipsRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_tips_row);
  }
}
