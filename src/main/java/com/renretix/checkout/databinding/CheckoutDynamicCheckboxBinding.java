/*
 * Exposes the dynamic checkbox layout's CheckBox and its top separator view. The binding is
 * created by binding an existing view or by inflating R.layout.checkout_dynamic_checkbox. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate. The deprecated
 * ones pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

public abstract class CheckoutDynamicCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxBillingDynamic;

  @NonNull
  public final View viewSeparatorTop;

  /**
   * The two views are stored in parameter order, checkbox then separator. A swapped call fails to
   * compile, because a plain View cannot fill the CheckBox parameter.
   */
  protected CheckoutDynamicCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxBillingDynamic, View viewSeparatorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxBillingDynamic = checkboxBillingDynamic;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  public static CheckoutDynamicCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutDynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDynamicCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Ends in ViewDataBinding.bind with this layout's id, then narrows the result to this binding
    // type.
    return (CheckoutDynamicCheckboxBinding)bind(component, view, R.layout.checkout_dynamic_checkbox);
  }

  @Deprecated
  @NonNull
  public static CheckoutDynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckoutDynamicCheckboxBinding)inflateInternal(inflater, R.layout.checkout_dynamic_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutDynamicCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (CheckoutDynamicCheckboxBinding)inflateInternal(inflater, R.layout.checkout_dynamic_checkbox, null, false, component);
  }
}
