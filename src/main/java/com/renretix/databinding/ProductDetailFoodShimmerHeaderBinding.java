/*
 * Gives typed access to the two id-bearing views of the product_detail_food_shimmer_header layout
 * through the data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The runtime builds the concrete
 * subclass, which hands the views it found to the protected constructor, so both public fields are
 * set once and never change.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class ProductDetailFoodShimmerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pairProductShimmerContainer;

  @NonNull
  public final View view3;

  /**
   * Subclasses pass views they have already located in the inflated tree; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected ProductDetailFoodShimmerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pairProductShimmerContainer, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairProductShimmerContainer = pairProductShimmerContainer;
    this.view3 = view3;
  }

  @NonNull
  public static ProductDetailFoodShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailFoodShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailFoodShimmerHeaderBinding>inflateInternal(inflater, R.layout.product_detail_food_shimmer_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailFoodShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailFoodShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ProductDetailFoodShimmerHeaderBinding>inflateInternal(inflater, R.layout.product_detail_food_shimmer_header, null, false, component);
  }

  public static ProductDetailFoodShimmerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailFoodShimmerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding from the given layout id, so the cast holds only for a view
    // inflated from product_detail_food_shimmer_header.
    return (ProductDetailFoodShimmerHeaderBinding)bind(component, view, R.layout.product_detail_food_shimmer_header);
  }
}
