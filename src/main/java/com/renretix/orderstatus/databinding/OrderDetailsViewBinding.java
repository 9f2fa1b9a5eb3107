/*
 * Gives typed access to the views of the order_details_view layout through an abstract
 * ViewDataBinding whose constructor stores each view that a subclass passes in. Callers get an
 * instance either by inflating the layout or by binding a view that is already inflated. The short
 * overloads fill in DataBindingUtil's default binding component and delegate to the deprecated
 * overloads that take an explicit component. Each path ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.order_details_view, and the result is cast to this type.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

public abstract class OrderDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout orderDetailContainer;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodImage;

  @NonNull
  public final TextView primaryTextAmount;

  @NonNull
  public final RelativeLayout productsContainer;

  @NonNull
  public final TextView secondaryTextAmount;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Receives views that the subclass has already located. _localFieldCount is passed up unchanged
   * and tells the base class how many observable fields it may track.
   */
  protected OrderDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, ConstraintLayout orderDetailContainer, TextView paymentMethod,
      LinearLayout paymentMethodImage, TextView primaryTextAmount, RelativeLayout productsContainer,
      TextView secondaryTextAmount, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.orderDetailContainer = orderDetailContainer;
    this.paymentMethod = paymentMethod;
    this.paymentMethodImage = paymentMethodImage;
    this.primaryTextAmount = primaryTextAmount;
    this.productsContainer = productsContainer;
    this.secondaryTextAmount = secondaryTextAmount;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static OrderDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout maps to this binding class. A view from another
    // layout would produce a binding of a different type, and the cast would fail.
    return (OrderDetailsViewBinding)bind(component, view, R.layout.order_details_view);
  }

  @Deprecated
  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning: root supplies layout params,
    // and attachToRoot decides whether the inflated view is added to it.
    return (OrderDetailsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params yet.
    return (OrderDetailsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_details_view, null, false, component);
  }
}
