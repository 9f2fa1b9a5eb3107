/*
 * Declares the abstract binding for the tips_checkout_total_amount_cell layout. It holds the
 * LinearLayout widget, the TextView for the total tip amount and a bindable
 * TipCheckoutTotalAmountViewModel. The static inflate and bind overloads supply the default
 * binding component when none is passed and hand this layout id to the base class. Subclasses
 * implement setViewModel; getViewModel returns whatever value the field holds.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.TipCheckoutTotalAmountViewModel;

public abstract class TipsCheckoutTotalAmountCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTipTotalAmountWidget;

  @NonNull
  public final TextView tvAmountTotalTip;

  /**
   * May be null, in which case getViewModel returns null.
   */
  @Bindable
  protected TipCheckoutTotalAmountViewModel mViewModel;

  protected TipsCheckoutTotalAmountCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTipTotalAmountWidget, TextView tvAmountTotalTip) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTipTotalAmountWidget = llTipTotalAmountWidget;
    this.tvAmountTotalTip = tvAmountTotalTip;
  }

  public abstract void setViewModel(@Nullable TipCheckoutTotalAmountViewModel viewModel);

  @Nullable
  public TipCheckoutTotalAmountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TipsCheckoutTotalAmountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipsCheckoutTotalAmountCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsCheckoutTotalAmountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsCheckoutTotalAmountCellBinding>inflateInternal(inflater, R.layout.tips_checkout_total_amount_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipsCheckoutTotalAmountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<TipsCheckoutTotalAmountCellBinding>inflateInternal(inflater, R.layout.tips_checkout_total_amount_cell, null, false, component);
  }

  public static TipsCheckoutTotalAmountCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsCheckoutTotalAmountCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree already inflated from this layout instead of inflating a new one.
    return (TipsCheckoutTotalAmountCellBinding)bind(component, view, R.layout.tips_checkout_total_amount_cell);
  }
}
