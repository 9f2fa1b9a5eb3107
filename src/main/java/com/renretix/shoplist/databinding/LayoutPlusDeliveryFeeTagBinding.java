/*
 * Declares the binding contract for the delivery-fee tag layout: four view references plus three
 * bindable values, a free-delivery flag and two cost strings. Their setters are left to a concrete
 * subclass, which records the change and schedules a rebind. The getters return the stored fields
 * directly, so they reflect the last value passed to a setter even before the views refresh.
 * Static factories wrap an inflated tree or inflate the layout with its id.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutPlusDeliveryFeeTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPlus;

  @NonNull
  public final TextView plusDeliveryCostText;

  @NonNull
  public final TextView plusFreeDelivery;

  @NonNull
  public final TextView withoutPlusDeliveryCostText;

  /**
   * Bindable gives each value an id in the BR class, and setVariable and property-change
   * notifications use that id. The flag is a boxed Boolean, so null is allowed; the concrete class
   * unboxes null as false.
   */
  @Bindable
  protected Boolean mIsFreeDelivery;

  @Bindable
  protected String mPlusDiscountCost;

  @Bindable
  protected String mWithoutPlusDiscountCost;

  protected LayoutPlusDeliveryFeeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconPlus, TextView plusDeliveryCostText,
      TextView plusFreeDelivery, TextView withoutPlusDeliveryCostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlus = iconPlus;
    this.plusDeliveryCostText = plusDeliveryCostText;
    this.plusFreeDelivery = plusFreeDelivery;
    this.withoutPlusDeliveryCostText = withoutPlusDeliveryCostText;
  }

  /**
   * Implementations must assign mIsFreeDelivery so that the getter below returns the new value.
   */
  public abstract void setIsFreeDelivery(@Nullable Boolean isFreeDelivery);

  @Nullable
  public Boolean getIsFreeDelivery() {
    return mIsFreeDelivery;
  }

  /**
   * Implementations must assign mPlusDiscountCost. The string is shown as given, with no
   * formatting applied.
   */
  public abstract void setPlusDiscountCost(@Nullable String plusDiscountCost);

  @Nullable
  public String getPlusDiscountCost() {
    return mPlusDiscountCost;
  }

  /**
   * Implementations must assign mWithoutPlusDiscountCost, which is likewise shown unformatted.
   */
  public abstract void setWithoutPlusDiscountCost(@Nullable String withoutPlusDiscountCost);

  @Nullable
  public String getWithoutPlusDiscountCost() {
    return mWithoutPlusDiscountCost;
  }

  /**
   * The view must be the root of a tree inflated from the delivery-fee tag layout.
   */
  public static LayoutPlusDeliveryFeeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlusDeliveryFeeTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPlusDeliveryFeeTagBinding)bind(component, view, R.layout.layout_plus_delivery_fee_tag);
  }

  @NonNull
  public static LayoutPlusDeliveryFeeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlusDeliveryFeeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPlusDeliveryFeeTagBinding)inflateInternal(inflater, R.layout.layout_plus_delivery_fee_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlusDeliveryFeeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlusDeliveryFeeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPlusDeliveryFeeTagBinding)inflateInternal(inflater, R.layout.layout_plus_delivery_fee_tag, null, false, component);
  }
}
