package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.checkout.R;

/**
 * Binding for content_delivery_time: the content of the delivery time screen, with the list of delivery times and its loading progress (generated-code pattern, written from its activity).
 */
public abstract class ContentDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar deliveryTimeLoading;

  @NonNull
  public final RecyclerView recyclerElement;

  @Bindable
  protected Boolean mLoading;

  protected ContentDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar deliveryTimeLoading, RecyclerView recyclerElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTimeLoading = deliveryTimeLoading;
    this.recyclerElement = recyclerElement;
  }

  /** The screen's loading state: the progress shows while it is true. */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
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
