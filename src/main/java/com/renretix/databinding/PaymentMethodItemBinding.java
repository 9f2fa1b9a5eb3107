/*
 * Declares the binding type for the payment method item layout, with one exposed child,
 * imageMethod, a RoundedImageView. Every static factory goes through the ViewDataBinding helpers
 * with a binding component. Overloads called without a component use
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever those helpers produce for
 * payment_method_item, cast to this type.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageMethod;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * imageMethod is supplied already resolved by the subclass.
   */
  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMethod = imageMethod;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding tied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller adds the root view where needed.
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, null, false, component);
  }

  public static PaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from payment_method_item. The cast
    // assumes the view came from that layout.
    return (PaymentMethodItemBinding)bind(component, view, R.layout.payment_method_item);
  }
}
