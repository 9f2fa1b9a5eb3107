/*
 * Holds direct references to the six views of the distance-info layout (three text views, an image
 * view and two linear layouts) and offers static factories that either inflate that layout or bind
 * to a view already inflated from it. Every factory ends in the library's bind or inflateInternal
 * call with this layout's resource id and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component directly. A concrete subclass finds the views and passes them to the constructor.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public abstract class ViewShopMapDistanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final LinearLayout walkingTime;

  @NonNull
  public final TextView walkingTimeValue;

  /**
   * Subclasses pass in the views they found in the layout, and _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected ViewShopMapDistanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, LinearLayout distanceContainer, ImageView icon, TextView prefix,
      LinearLayout walkingTime, TextView walkingTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.icon = icon;
    this.prefix = prefix;
    this.walkingTime = walkingTime;
    this.walkingTimeValue = walkingTimeValue;
  }

  public static ViewShopMapDistanceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopMapDistanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopMapDistanceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShopMapDistanceInfoBinding)bind(component, view, R.layout.view_shop_map_distance_info);
  }

  @Deprecated
  @NonNull
  public static ViewShopMapDistanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShopMapDistanceInfoBinding)inflateInternal(inflater, R.layout.view_shop_map_distance_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopMapDistanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShopMapDistanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root without adding it to any
    // view group.
    return (ViewShopMapDistanceInfoBinding)inflateInternal(inflater, R.layout.view_shop_map_distance_info, null, false, component);
  }
}
