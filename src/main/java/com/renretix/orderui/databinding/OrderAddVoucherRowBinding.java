/*
 * Declares typed handles for the button and container of the order_add_voucher_row layout, plus a
 * bindable onAction click listener. Static factories inflate that layout or attach to an existing
 * view. Each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.order_add_voucher_row, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.orderui.R;

public abstract class OrderAddVoucherRowBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonText;

  @NonNull
  public final LinearLayout llActionAddVoucher;

  /**
   * The listener last passed to setOnAction and returned by getOnAction; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnAction;

  protected OrderAddVoucherRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonText, LinearLayout llActionAddVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.llActionAddVoucher = llActionAddVoucher;
  }

  /**
   * Implemented by the concrete subclass, whose setVariable routes BR.onAction here.
   */
  public abstract void setOnAction(@Nullable View.OnClickListener onAction);

  @Nullable
  public View.OnClickListener getOnAction() {
    return mOnAction;
  }

  @NonNull
  public static OrderAddVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderAddVoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderAddVoucherRowBinding>inflateInternal(inflater, R.layout.order_add_voucher_row, null, false, component);
  }

  public static OrderAddVoucherRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddVoucherRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderAddVoucherRowBinding)bind(component, view, R.layout.order_add_voucher_row);
  }

  @NonNull
  @Deprecated
  public static OrderAddVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderAddVoucherRowBinding>inflateInternal(inflater, R.layout.order_add_voucher_row, root, attachToRoot, component);
  }
}
