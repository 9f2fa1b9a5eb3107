/*
 * Exposes fifteen typed view references from the food_cart_subtotal_view layout and offers static
 * ways to inflate or bind that layout. Each overload reaches ViewDataBinding.bind for a tree that
 * already exists, or inflateInternal for a new one, and both use the same layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The fields are final
 * and are filled once through the protected constructor. The subclass must follow that
 * constructor's argument order exactly, because many arguments share a type.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.food_cart.R;

public abstract class FoodCartSubtotalViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartSubTotalAmount;

  @NonNull
  public final TextView finalShippingAmount;

  @NonNull
  public final PeyaTag freeShippingTag;

  @NonNull
  public final TextView originalShippingAmount;

  @NonNull
  public final PeyaTag peyaPlusTag;

  @NonNull
  public final PeyaCard priceBoxCard;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productsAmount;

  /**
   * shimmerProductAmount and shimmerSubTotal share the type ShimmerFrameLayout, and seven fields
   * are TextViews. A swapped constructor argument among these still compiles but binds the wrong
   * view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProductAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerSubTotal;

  /**
   * A ConstraintLayout Group applies visibility to the views it references. It does not hold them
   * as children.
   */
  @NonNull
  public final Group shippingInfoView;

  @NonNull
  public final LinearLayout shippingTagsContainer;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final TextView subTotalTitle;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * The root is passed separately as _root and is not one of these fields. _localFieldCount is the
   * number of observable fields watched, and the subclass passes zero.
   */
  protected FoodCartSubtotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartSubTotalAmount, TextView finalShippingAmount, PeyaTag freeShippingTag,
      TextView originalShippingAmount, PeyaTag peyaPlusTag, PeyaCard priceBoxCard,
      TextView productTitle, TextView productsAmount, ShimmerFrameLayout shimmerProductAmount,
      ShimmerFrameLayout shimmerSubTotal, Group shippingInfoView,
      LinearLayout shippingTagsContainer, TextView shippingTitle, TextView subTotalTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartSubTotalAmount = cartSubTotalAmount;
    this.finalShippingAmount = finalShippingAmount;
    this.freeShippingTag = freeShippingTag;
    this.originalShippingAmount = originalShippingAmount;
    this.peyaPlusTag = peyaPlusTag;
    this.priceBoxCard = priceBoxCard;
    this.productTitle = productTitle;
    this.productsAmount = productsAmount;
    this.shimmerProductAmount = shimmerProductAmount;
    this.shimmerSubTotal = shimmerSubTotal;
    this.shippingInfoView = shippingInfoView;
    this.shippingTagsContainer = shippingTagsContainer;
    this.shippingTitle = shippingTitle;
    this.subTotalTitle = subTotalTitle;
    this.view = view;
  }

  public static FoodCartSubtotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodCartSubtotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the target of the one-argument bind. It expects a view inflated from
   * food_cart_subtotal_view, and casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FoodCartSubtotalViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FoodCartSubtotalViewBinding)bind(component, view, R.layout.food_cart_subtotal_view);
  }

  @Deprecated
  @NonNull
  public static FoodCartSubtotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodCartSubtotalViewBinding>inflateInternal(inflater, R.layout.food_cart_subtotal_view, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and has no layout
   * params from a container.
   */
  @NonNull
  public static FoodCartSubtotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodCartSubtotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodCartSubtotalViewBinding>inflateInternal(inflater, R.layout.food_cart_subtotal_view, null, false, component);
  }
}
