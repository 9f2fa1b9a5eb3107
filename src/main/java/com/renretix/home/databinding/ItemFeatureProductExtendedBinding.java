/*
 * Abstract binding for the item_feature_product_extended layout. It keeps the six child views as
 * final fields and holds a bindable SwimLaneProduct that subclasses set through setItem. The
 * static inflate and bind overloads create a concrete binding for a new view or attach one to an
 * existing view, all through ViewDataBinding.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.baseui.views.carousel.SwimLaneProduct;
import com.renretix.home.R;

public abstract class ItemFeatureProductExtendedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerFeatureProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final PeyaTag tagDiscount;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  /**
   * Written by subclass setItem implementations; it stays null until an item is set, and getItem
   * returns it as is.
   */
  @Bindable
  protected SwimLaneProduct mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view is
   * assigned once here and never replaced.
   */
  protected ItemFeatureProductExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerFeatureProduct, ImageView imageProduct, PeyaTag tagDiscount,
      TextView textOldPrice, TextView textProductName, TextView textProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFeatureProduct = containerFeatureProduct;
    this.imageProduct = imageProduct;
    this.tagDiscount = tagDiscount;
    this.textOldPrice = textOldPrice;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
  }

  public abstract void setItem(@Nullable SwimLaneProduct item);

  @Nullable
  public SwimLaneProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeatureProductExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureProductExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so layout_ parameters on the layout's root are
    // not applied until a parent adds the view.
    return ViewDataBinding.<ItemFeatureProductExtendedBinding>inflateInternal(inflater, R.layout.item_feature_product_extended, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeatureProductExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ItemFeatureProductExtendedBinding>inflateInternal(inflater, R.layout.item_feature_product_extended, root, attachToRoot, component);
  }

  public static ItemFeatureProductExtendedBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated item_feature_product_extended layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureProductExtendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast down to this type.
    return (ItemFeatureProductExtendedBinding)bind(component, view, R.layout.item_feature_product_extended);
  }
}
