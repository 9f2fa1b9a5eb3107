/*
 * Holds the single container of the pair-product shimmer layout and offers static helpers to
 * inflate that layout or attach to an existing view. It declares no bindable variables, so the
 * container handle, set once in the constructor, is its only state.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class ItemPairProductShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pairProductShimmerContainer;

  /**
   * _localFieldCount is passed straight to the base class. The container arrives already located
   * by the caller.
   */
  protected ItemPairProductShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pairProductShimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairProductShimmerContainer = pairProductShimmerContainer;
  }

  @NonNull
  public static ItemPairProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ItemPairProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairProductShimmerBinding>inflateInternal(inflater, R.layout.item_pair_product_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPairProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPairProductShimmerBinding>inflateInternal(inflater, R.layout.item_pair_product_shimmer, null, false, component);
  }

  /**
   * Expects the root view of an inflated shimmer layout, and casts the generic bind result to this
   * type.
   */
  public static ItemPairProductShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPairProductShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPairProductShimmerBinding)bind(component, view, R.layout.item_pair_product_shimmer);
  }
}
