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
 * Binding for checkout_terms_and_conditions_row: the terms checkbox and its linked text (generated-code pattern, written from its component).
 */
public abstract class CheckoutTermsAndConditionsRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView textView;

  protected CheckoutTermsAndConditionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.textView = textView;
  }

  @NonNull
  public static CheckoutTermsAndConditionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutTermsAndConditionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CheckoutTermsAndConditionsRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_terms_and_conditions_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutTermsAndConditionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutTermsAndConditionsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTermsAndConditionsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutTermsAndConditionsRowBinding) ViewDataBinding.bind(component, view, R.layout.checkout_terms_and_conditions_row);
  }
}
