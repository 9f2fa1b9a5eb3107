/*
 * Abstract binding for the delivery time layout, exposing its one text view as deliveryTime. Each
 * short factory supplies DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding to inflate or bind and returns
 * the concrete subclass instance.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public abstract class ViewShopMapDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deliveryTime;

  /**
   * The text view is passed in already found; the base class receives the observed-field count and
   * root unchanged.
   */
  protected ViewShopMapDeliveryTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTime = deliveryTime;
  }

  @NonNull
  public static ViewShopMapDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopMapDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShopMapDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopMapDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<ViewShopMapDeliveryTimeBinding>inflateInternal(inflater, R.layout.view_shop_map_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShopMapDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewShopMapDeliveryTimeBinding>inflateInternal(inflater, R.layout.view_shop_map_delivery_time, null, false, component);
  }

  @Deprecated
  public static ViewShopMapDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_shop_map_delivery_time.
    return (ViewShopMapDeliveryTimeBinding)bind(component, view, R.layout.view_shop_map_delivery_time);
  }
}
