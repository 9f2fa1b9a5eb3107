/*
 * Declares the abstract data-binding class for a product card, with image, price, days and name
 * views under a card root, plus one bindable view-model variable. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind. Both
 * use the repeat_dishes_view layout and let the data-binding library pick the concrete subclass
 * that fills the views.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesProductViewModel;

public abstract class RepeatDishesViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageProduct;

  @NonNull
  public final MaterialCardView productRootContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdDays;

  @NonNull
  public final TextView tvProdName;

  /**
   * Holds the current view model for subclasses to read during a rebind. It stays null until
   * setViewModel is called.
   */
  @Bindable
  protected RepeatDishesProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks.
   */
  protected RepeatDishesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageProduct, MaterialCardView productRootContainer, TextView tvPrice,
      TextView tvProdDays, TextView tvProdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
    this.productRootContainer = productRootContainer;
    this.tvPrice = tvPrice;
    this.tvProdDays = tvProdDays;
    this.tvProdName = tvProdName;
  }

  /**
   * Subclasses must store the model and schedule a rebind, because the views are refreshed only
   * when a binding pass runs.
   */
  public abstract void setViewModel(@Nullable RepeatDishesProductViewModel viewModel);

  @Nullable
  public RepeatDishesProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RepeatDishesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, which stays null
    // unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepeatDishesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepeatDishesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built without a parent and is not attached, and the concrete binding subclass is
    // created for it.
    return ViewDataBinding.<RepeatDishesViewBinding>inflateInternal(inflater, R.layout.repeat_dishes_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RepeatDishesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepeatDishesViewBinding>inflateInternal(inflater, R.layout.repeat_dishes_view, root, attachToRoot, component);
  }

  public static RepeatDishesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepeatDishesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for an already-inflated view;
    // the cast assumes that class extends RepeatDishesViewBinding.
    return (RepeatDishesViewBinding)bind(component, view, R.layout.repeat_dishes_view);
  }
}
