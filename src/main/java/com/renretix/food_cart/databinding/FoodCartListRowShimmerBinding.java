/*
 * Gives typed access to the two LinearLayouts of the food_cart_list_row_shimmer layout and offers
 * static ways to inflate or bind it. Every overload ends in one of two ViewDataBinding calls, both
 * keyed by the same layout id: bind for a view tree that already exists, or inflateInternal for a
 * new one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Both
 * fields are final and are set once through the protected constructor.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public abstract class FoodCartListRowShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pairProductShimmerContainer;

  @NonNull
  public final LinearLayout prices;

  /**
   * FoodCartListRowShimmerBindingImpl passes the root LinearLayout as pairProductShimmerContainer
   * and the view with id prices as prices. It passes zero as _localFieldCount, so no observable
   * fields are watched.
   */
  protected FoodCartListRowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pairProductShimmerContainer, LinearLayout prices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairProductShimmerContainer = pairProductShimmerContainer;
    this.prices = prices;
  }

  public static FoodCartListRowShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodCartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the target of the one-argument bind. It expects a view inflated from
   * food_cart_list_row_shimmer, and casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FoodCartListRowShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FoodCartListRowShimmerBinding)bind(component, view, R.layout.food_cart_list_row_shimmer);
  }

  @Deprecated
  @NonNull
  public static FoodCartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodCartListRowShimmerBinding>inflateInternal(inflater, R.layout.food_cart_list_row_shimmer, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload below with a null parent and attachToRoot false. The
   * returned root is detached, and the caller must add it to a container.
   */
  @NonNull
  public static FoodCartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodCartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodCartListRowShimmerBinding>inflateInternal(inflater, R.layout.food_cart_list_row_shimmer, null, false, component);
  }
}
