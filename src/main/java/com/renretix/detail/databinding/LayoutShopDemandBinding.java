/*
 * Abstract binding for layout_shop_demand that exposes six of its views as public final fields and
 * has no bindable variables. The static factories inflate the layout or bind an existing root,
 * using DataBindingUtil's default component when none is given. The concrete subclass fills the
 * fields from the views the library maps.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class LayoutShopDemandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the layout's root view, not the background view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order the subclass passes them. None of them is checked for null here.
   */
  protected LayoutShopDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, ImageView closeButton, LinearLayout container,
      TextView subtitle, ImageView timer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.closeButton = closeButton;
    this.container = container;
    this.subtitle = subtitle;
    this.timer = timer;
    this.title = title;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; otherwise parent only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutShopDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the inflation itself, and the component may be null.
   */
  @Deprecated
  @NonNull
  public static LayoutShopDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutShopDemandBinding>inflateInternal(inflater, R.layout.layout_shop_demand, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShopDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopDemandBinding>inflateInternal(inflater, R.layout.layout_shop_demand, null, false, component);
  }

  /**
   * Accepts only the root view of an inflated layout_shop_demand, because the cast relies on the
   * library resolving that layout id.
   */
  public static LayoutShopDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopDemandBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopDemandBinding)bind(component, view, R.layout.layout_shop_demand);
  }
}
