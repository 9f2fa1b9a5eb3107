/*
 * Gives data-binding access to the item_payment_method_icon layout: a FrameLayout container plus
 * two bindable values, a network image string and a placeholder integer. Every inflate and bind
 * overload ends in one that takes a binding component, and the shorter forms supply
 * DataBindingUtil's default component. Writing the two values is left to subclasses through the
 * abstract setters, while the getters return the protected fields directly.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class ItemPaymentMethodIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected Integer mPlaceHolder;

  protected ItemPaymentMethodIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the container reference is stored so
    // callers reach it without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setPlaceHolder(@Nullable Integer placeHolder);

  @Nullable
  public Integer getPlaceHolder() {
    return mPlaceHolder;
  }

  @NonNull
  public static ItemPaymentMethodIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call ties the result to this class, so the layout id must be the
    // one this binding belongs to.
    return ViewDataBinding.<ItemPaymentMethodIconBinding>inflateInternal(inflater, R.layout.item_payment_method_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view takes no layout params from a parent and stays
    // detached.
    return ViewDataBinding.<ItemPaymentMethodIconBinding>inflateInternal(inflater, R.layout.item_payment_method_icon, null, false, component);
  }

  public static ItemPaymentMethodIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for item_payment_method_icon has this type.
    return (ItemPaymentMethodIconBinding)bind(component, view, R.layout.item_payment_method_icon);
  }
}
