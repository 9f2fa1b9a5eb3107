/*
 * Types the four views of the nv_filter_button_shoplist layout: the container, the filter icon,
 * the selected quantity text and the label. Static factories inflate the layout or attach to an
 * existing view, each funnelling into ViewDataBinding.inflateInternal or bind with
 * R.layout.nv_filter_button_shoplist. The library-built subclass then fills the fields through the
 * protected constructor.
 */
package com.renretix.new_verticals_home.databinding;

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

import com.renretix.new_verticals_home.R;

public abstract class NvFilterButtonShoplistBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout alchFilterBtnContainer;

  @NonNull
  public final ImageView alchFilterButtonFilterIcon;

  @NonNull
  public final TextView alchFilterButtonSelectedQuantity;

  @NonNull
  public final TextView alchTextFilterLabel;

  /**
   * Both TextView parameters share a type, so swapping them in the subclass call would still
   * compile and bind the quantity text to the label field.
   */
  protected NvFilterButtonShoplistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alchFilterBtnContainer, ImageView alchFilterButtonFilterIcon,
      TextView alchFilterButtonSelectedQuantity, TextView alchTextFilterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alchFilterBtnContainer = alchFilterBtnContainer;
    this.alchFilterButtonFilterIcon = alchFilterButtonFilterIcon;
    this.alchFilterButtonSelectedQuantity = alchFilterButtonSelectedQuantity;
    this.alchTextFilterLabel = alchTextFilterLabel;
  }

  @NonNull
  public static NvFilterButtonShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NvFilterButtonShoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NvFilterButtonShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NvFilterButtonShoplistBinding>inflateInternal(inflater, R.layout.nv_filter_button_shoplist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NvFilterButtonShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<NvFilterButtonShoplistBinding>inflateInternal(inflater, R.layout.nv_filter_button_shoplist, null, false, component);
  }

  public static NvFilterButtonShoplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NvFilterButtonShoplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for view against R.layout.nv_filter_button_shoplist.
    return (NvFilterButtonShoplistBinding)bind(component, view, R.layout.nv_filter_button_shoplist);
  }
}
