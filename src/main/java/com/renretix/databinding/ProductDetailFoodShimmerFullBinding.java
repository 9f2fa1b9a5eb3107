package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

/**
 * Binding for the product_detail_food_shimmer_full layout: the loading placeholder of the food product page (only its root is shown and hidden).
 */
public abstract class ProductDetailFoodShimmerFullBinding extends ViewDataBinding {
  protected ProductDetailFoodShimmerFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProductDetailFoodShimmerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailFoodShimmerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailFoodShimmerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailFoodShimmerFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_food_shimmer_full, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailFoodShimmerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductDetailFoodShimmerFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_food_shimmer_full, root, attachToRoot, component);
  }

  public static ProductDetailFoodShimmerFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailFoodShimmerFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from product_detail_food_shimmer_full, or the cast fails.
    return (ProductDetailFoodShimmerFullBinding)bind(component, view, R.layout.product_detail_food_shimmer_full);
  }
}
