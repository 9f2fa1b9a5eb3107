/*
 * Abstract binding for the shipping-cost layout that exposes its one text view and provides static
 * factories to inflate that layout or bind an existing view from it. Each factory reaches the
 * library's bind or inflateInternal with this layout's resource id and casts the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public abstract class ViewShopMapShippingCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView shippingCost;

  /**
   * The concrete subclass supplies the text view found in the layout, and _localFieldCount is
   * handed to the base class as its observed-field count.
   */
  protected ViewShopMapShippingCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shippingCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingCost = shippingCost;
  }

  public static ViewShopMapShippingCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopMapShippingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopMapShippingCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShopMapShippingCostBinding)bind(component, view, R.layout.view_shop_map_shipping_cost);
  }

  @Deprecated
  @NonNull
  public static ViewShopMapShippingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShopMapShippingCostBinding)inflateInternal(inflater, R.layout.view_shop_map_shipping_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopMapShippingCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShopMapShippingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the returned binding's root does not yet
    // belong to any view group.
    return (ViewShopMapShippingCostBinding)inflateInternal(inflater, R.layout.view_shop_map_shipping_cost, null, false, component);
  }
}
