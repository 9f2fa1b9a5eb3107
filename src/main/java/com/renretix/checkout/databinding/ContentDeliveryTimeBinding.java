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
 * Binding for content_delivery_time: the content of the delivery time screen; it binds no view of its own (generated-code pattern, written from its component).
 */
public abstract class ContentDeliveryTimeBinding extends ViewDataBinding {
  protected ContentDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ContentDeliveryTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContentDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentDeliveryTimeBinding) ViewDataBinding.bind(component, view, R.layout.content_delivery_time);
  }
}
