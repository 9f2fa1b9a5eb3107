/*
 * Exposes views of the nv_activity_shop_list layout as typed public fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.nv_activity_shop_list, and the concrete subclass that the data binding library returns
 * fills the fields through the protected constructor.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.new_verticals_home.R;

/**
 * Instances come from the factories below, which return the library-built subclass. The fields are
 * final and set once, so each view reference stays fixed for the life of the binding.
 */
public abstract class NvActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final PeyaLoaderSplash progressBar;

  @NonNull
  public final PeyaCard shopListAppBarContainer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topShadow;

  /**
   * Stores the views the subclass has already located, unchanged. _localFieldCount goes to the
   * base class as the number of observable fields it tracks.
   */
  protected NvActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, FrameLayout footerContainer, FrameLayout headerContainer,
      View headerDivider, PeyaLoaderSplash progressBar, PeyaCard shopListAppBarContainer,
      TextView textTitle, View topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.progressBar = progressBar;
    this.shopListAppBarContainer = shopListAppBarContainer;
    this.textTitle = textTitle;
    this.topShadow = topShadow;
  }

  @NonNull
  public static NvActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NvActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NvActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NvActivityShopListBinding>inflateInternal(inflater, R.layout.nv_activity_shop_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NvActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<NvActivityShopListBinding>inflateInternal(inflater, R.layout.nv_activity_shop_list, null, false, component);
  }

  public static NvActivityShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NvActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for view against R.layout.nv_activity_shop_list.
    return (NvActivityShopListBinding)bind(component, view, R.layout.nv_activity_shop_list);
  }
}
