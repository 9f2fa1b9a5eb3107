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
 * Binding for checkout_title_row: a title text with a top margin (generated-code pattern, written from its component).
 */
public abstract class CheckoutTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected CheckoutTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CheckoutTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutTitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutTitleRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_title_row);
  }
}
