package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for order_details_simple_view: the order's amounts, its payment method row and a chevron.
 */
public abstract class OrderDetailsSimpleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout simpleOrderDetailContainer;

  @NonNull
  public final TextView primaryTextAmount;

  @NonNull
  public final TextView secondaryTextAmount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodImage;

  @NonNull
  public final ImageView chevron;

  protected OrderDetailsSimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout simpleOrderDetailContainer, TextView primaryTextAmount, TextView secondaryTextAmount, TextView paymentMethod, LinearLayout paymentMethodImage, ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleOrderDetailContainer = simpleOrderDetailContainer;
    this.primaryTextAmount = primaryTextAmount;
    this.secondaryTextAmount = secondaryTextAmount;
    this.paymentMethod = paymentMethod;
    this.paymentMethodImage = paymentMethodImage;
    this.chevron = chevron;
  }

  public static OrderDetailsSimpleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsSimpleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailsSimpleViewBinding)bind(component, view, R.layout.order_details_simple_view);
  }

  @Deprecated
  @NonNull
  public static OrderDetailsSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsSimpleViewBinding>inflateInternal(inflater, R.layout.order_details_simple_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailsSimpleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsSimpleViewBinding>inflateInternal(inflater, R.layout.order_details_simple_view, null, false, component);
  }
}
