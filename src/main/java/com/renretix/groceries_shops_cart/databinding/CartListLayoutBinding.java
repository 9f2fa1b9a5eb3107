/*
 * Exposes the cart list layout's RecyclerView and shimmer view as final fields, and offers static
 * factories that inflate or bind that layout through the library, which builds a
 * CartListLayoutBindingImpl for R.layout.cart_list_layout. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_shops_cart.R;

public abstract class CartListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View shimmer;

  protected CartListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.shimmer = shimmer;
  }

  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root still supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartListLayoutBinding>inflateInternal(inflater, R.layout.cart_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place getRoot() into its container.
    return ViewDataBinding.<CartListLayoutBinding>inflateInternal(inflater, R.layout.cart_list_layout, null, false, component);
  }

  public static CartListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the "layout/cart_list_layout_0" tag; any other tag makes the mapper
    // throw IllegalArgumentException.
    return (CartListLayoutBinding)bind(component, view, R.layout.cart_list_layout);
  }
}
