/*
 * Declares the typed binding for the payment option item layout, exposing its image view, on top
 * of the data binding base class. Each inflate and bind overload ends in a ViewDataBinding call
 * given R.layout.payment_option_item plus a binding component. The overloads without a component
 * pass DataBindingUtil's default one. The concrete work is done by whatever subclass the data
 * binding runtime creates for that layout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class PaymentOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentOptionImage;

  protected PaymentOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentOptionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentOptionImage = paymentOptionImage;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no root and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the item root receives no container layout params.
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, null, false, component);
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives root and attachToRoot unchanged, so attaching is decided there
    // rather than here.
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, root, attachToRoot, component);
  }

  public static PaymentOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a PaymentOptionItemBinding for this layout id.
    return (PaymentOptionItemBinding)bind(component, view, R.layout.payment_option_item);
  }
}
