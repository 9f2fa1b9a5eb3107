/*
 * Exposes the four views of the order_icon_amount layout, an icon, a description, an amount and
 * their container, as final fields. No bindable variables are declared. Static factories inflate
 * the layout or attach to an existing view, all ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.order_icon_amount and falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderui.R;

public abstract class OrderIconAmountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout orderIconAmountContainer;

  @NonNull
  public final TextView ticketRowAmount;

  @NonNull
  public final TextView ticketRowDescription;

  @NonNull
  public final ImageView ticketRowIcon;

  /**
   * Subclasses pass views already found in the inflated tree; the base constructor receives the
   * component, root and observed field count.
   */
  protected OrderIconAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout orderIconAmountContainer, TextView ticketRowAmount,
      TextView ticketRowDescription, ImageView ticketRowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderIconAmountContainer = orderIconAmountContainer;
    this.ticketRowAmount = ticketRowAmount;
    this.ticketRowDescription = ticketRowDescription;
    this.ticketRowIcon = ticketRowIcon;
  }

  @NonNull
  public static OrderIconAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderIconAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIconAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderIconAmountBinding>inflateInternal(inflater, R.layout.order_icon_amount, null, false, component);
  }

  /**
   * The view must come from order_icon_amount, since the result is cast to this type.
   */
  public static OrderIconAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderIconAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderIconAmountBinding)bind(component, view, R.layout.order_icon_amount);
  }

  @NonNull
  @Deprecated
  public static OrderIconAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderIconAmountBinding>inflateInternal(inflater, R.layout.order_icon_amount, root, attachToRoot, component);
  }
}
