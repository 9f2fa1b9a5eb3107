/*
 * Gives typed access to the button and progress bar of the food_one_click_layout layout and offers
 * static ways to inflate or bind it. Every overload ends in ViewDataBinding.bind for an existing
 * tree, or in inflateInternal for a new one, both with the same layout id. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). Both fields are final and are set once
 * through the protected constructor.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public abstract class FoodOneClickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton oneClickButton;

  @NonNull
  public final ProgressBar oneClickLoader;

  /**
   * FoodOneClickLayoutBindingImpl passes the view with id one_click_button and the view with id
   * one_click_loader, in that order. It passes zero as _localFieldCount, so no observable fields
   * are watched.
   */
  protected FoodOneClickLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton oneClickButton, ProgressBar oneClickLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneClickButton = oneClickButton;
    this.oneClickLoader = oneClickLoader;
  }

  public static FoodOneClickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the target of the one-argument bind. It expects a view inflated from
   * food_one_click_layout, and casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FoodOneClickLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FoodOneClickLayoutBinding)bind(component, view, R.layout.food_one_click_layout);
  }

  @Deprecated
  @NonNull
  public static FoodOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodOneClickLayoutBinding>inflateInternal(inflater, R.layout.food_one_click_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller gets a detached root and must add
   * it to a container.
   */
  @NonNull
  public static FoodOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodOneClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FoodOneClickLayoutBinding>inflateInternal(inflater, R.layout.food_one_click_layout, null, false, component);
  }
}
