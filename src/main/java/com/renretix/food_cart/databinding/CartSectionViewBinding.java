/*
 * Holds typed handles for the cart_section_view layout. It exposes a RecyclerView and the included
 * shimmer layout; the shimmer is a nested FoodCartListShimmerBinding rather than a plain view. The
 * inflate and bind overloads that take no component use DataBindingUtil's default component. All
 * of them reach ViewDataBinding with R.layout.cart_section_view.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.food_cart.R;

public abstract class CartSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCart;

  /**
   * Wraps the included shimmer layout, so its views are reached through this nested binding's own
   * fields.
   */
  @NonNull
  public final FoodCartListShimmerBinding shimmer;

  /**
   * Receives the recycler and the already-wrapped shimmer binding from the concrete subclass, in
   * that order.
   */
  protected CartSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCart, FoodCartListShimmerBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCart = recyclerCart;
    this.shimmer = shimmer;
  }

  @NonNull
  public static CartSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<CartSectionViewBinding>inflateInternal(inflater, R.layout.cart_section_view, null, false, component);
  }

  @NonNull
  public static CartSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<CartSectionViewBinding>inflateInternal(inflater, R.layout.cart_section_view, root, attachToRoot, component);
  }

  public static CartSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated cart_section_view.
    return (CartSectionViewBinding)bind(component, view, R.layout.cart_section_view);
  }
}
