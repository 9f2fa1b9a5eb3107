/*
 * Data binding base type for the activity_shop_list layout, exposing its frame container and
 * ShopListAppBar as public fields. Every static bind and inflate overload ends in the library's
 * bind or inflateInternal with R.layout.activity_shop_list. When no component is given,
 * DataBindingUtil's default component fills in, and the result is cast to this type. The
 * constructor only stores the views it is given; the concrete subclass looks them up in the
 * inflated view tree.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;
import com.renretix.shoplist.view.customviews.ShopListAppBar;

public abstract class ActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShopListAppBar shopListAppBarContainer;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shop list subclass
   * passes 0.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ShopListAppBar shopListAppBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.shopListAppBarContainer = shopListAppBarContainer;
  }

  /**
   * Binds a view that was already inflated from activity_shop_list, using the default component.
   */
  public static ActivityShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShopListBinding)inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return (ActivityShopListBinding)inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }
}
