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
 * Binding for checkout_input_row: the order notes input (generated-code pattern, written from its component).
 */
public abstract class CheckoutInputRowBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.components.views.edittext.LabeledEditText input;

  protected CheckoutInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.baseui.components.views.edittext.LabeledEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static CheckoutInputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutInputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutInputRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_input_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutInputRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutInputRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutInputRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_input_row);
  }
}
