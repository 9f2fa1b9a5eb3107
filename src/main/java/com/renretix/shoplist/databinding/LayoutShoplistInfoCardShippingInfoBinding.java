/*
 * Holds typed references to the views of the shipping info layout and offers static factories to
 * inflate or bind it, in the same shape as the info card binding. The views cover delivery time,
 * an express icon, distance, walking time, shipping and minimum values, and the separators between
 * them. The overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads cast the ViewDataBinding helper results for
 * R.layout.layout_shoplist_info_card_shipping_info. The info card binding exposes an instance of
 * this type as its timeContainer field.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutShoplistInfoCardShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView imageViewExpress;

  /**
   * In the Impl this is slot 0 of the bindings array, the root ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout infoCardShippingInfoContainer;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewMinimum;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewSeparatorDistance;

  @NonNull
  public final TextView textViewSeparatorMinimum;

  @NonNull
  public final TextView textViewShipping;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final LinearLayout walkingTime;

  @NonNull
  public final TextView walkingTimeValue;

  /**
   * Each view argument is stored unchanged in the matching final field; the Impl passes 0 local
   * fields because nothing in this layout is observed.
   */
  protected LayoutShoplistInfoCardShippingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout distanceContainer, ImageView imageViewExpress,
      ConstraintLayout infoCardShippingInfoContainer, TextView textViewDistance,
      TextView textViewMinimum, TextView textViewSeparator, TextView textViewSeparatorDistance,
      TextView textViewSeparatorMinimum, TextView textViewShipping, AppCompatTextView textViewTime,
      LinearLayout walkingTime, TextView walkingTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceContainer = distanceContainer;
    this.imageViewExpress = imageViewExpress;
    this.infoCardShippingInfoContainer = infoCardShippingInfoContainer;
    this.textViewDistance = textViewDistance;
    this.textViewMinimum = textViewMinimum;
    this.textViewSeparator = textViewSeparator;
    this.textViewSeparatorDistance = textViewSeparatorDistance;
    this.textViewSeparatorMinimum = textViewSeparatorMinimum;
    this.textViewShipping = textViewShipping;
    this.textViewTime = textViewTime;
    this.walkingTime = walkingTime;
    this.walkingTimeValue = walkingTimeValue;
  }

  /**
   * The view is expected to be the root of an inflated layout_shoplist_info_card_shipping_info.
   */
  public static LayoutShoplistInfoCardShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static LayoutShoplistInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoplistInfoCardShippingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (LayoutShoplistInfoCardShippingInfoBinding)bind(component, view, R.layout.layout_shoplist_info_card_shipping_info);
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShoplistInfoCardShippingInfoBinding)inflateInternal(inflater, R.layout.layout_shoplist_info_card_shipping_info, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload below, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutShoplistInfoCardShippingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShoplistInfoCardShippingInfoBinding)inflateInternal(inflater, R.layout.layout_shoplist_info_card_shipping_info, null, false, component);
  }
}
