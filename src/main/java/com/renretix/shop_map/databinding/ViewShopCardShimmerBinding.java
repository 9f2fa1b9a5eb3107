/*
 * Abstract binding for the shop card shimmer layout, exposing four placeholder views (footer,
 * logo, name, rating) as plain View fields, so only View methods are available on them without a
 * cast. The protected constructor stores views a subclass has already found; the static factories
 * supply the default component and pass the layout id to ViewDataBinding to inflate or bind.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public abstract class ViewShopCardShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View shimmerFooter;

  @NonNull
  public final View shimmerLogo;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View shimmerRating;

  protected ViewShopCardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shimmerFooter, View shimmerLogo, View shimmerName, View shimmerRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFooter = shimmerFooter;
    this.shimmerLogo = shimmerLogo;
    this.shimmerName = shimmerName;
    this.shimmerRating = shimmerRating;
  }

  @NonNull
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShopCardShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, gives the placeholder its layout params; attachToRoot decides whether it
    // is also added to root.
    return ViewDataBinding.<ViewShopCardShimmerBinding>inflateInternal(inflater, R.layout.view_shop_card_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewShopCardShimmerBinding>inflateInternal(inflater, R.layout.view_shop_card_shimmer, null, false, component);
  }

  @Deprecated
  public static ViewShopCardShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_shop_card_shimmer.
    return (ViewShopCardShimmerBinding)bind(component, view, R.layout.view_shop_card_shimmer);
  }
}
