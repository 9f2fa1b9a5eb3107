/*
 * Abstract binding for the activity_checkout_sample layout. It exposes the root ConstraintLayout,
 * the title text and three tip widgets as final fields, and has no bindable variable. Callers get
 * one by inflating R.layout.activity_checkout_sample through an inflate overload, or by wrapping a
 * view that is already inflated with bind. Every path goes through ViewDataBinding, which picks
 * the concrete ActivityCheckoutSampleBindingImpl.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.view.customviews.TipsCheckOutView;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;
import com.renretix.tips.view.customviews.TipsGenericView;

public abstract class ActivityCheckoutSampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkoutSampleRootLayout;

  @NonNull
  public final TextView checkoutSampleTitle;

  @NonNull
  public final TipsCheckOutView widgetCheckoutView;

  @NonNull
  public final TipsCheckoutTotalAmountView widgetTotalTipAmount;

  @NonNull
  public final TipsGenericView widgetView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0.
   */
  protected ActivityCheckoutSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout checkoutSampleRootLayout,
      TextView checkoutSampleTitle, TipsCheckOutView widgetCheckoutView,
      TipsCheckoutTotalAmountView widgetTotalTipAmount, TipsGenericView widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutSampleRootLayout = checkoutSampleRootLayout;
    this.checkoutSampleTitle = checkoutSampleTitle;
    this.widgetCheckoutView = widgetCheckoutView;
    this.widgetTotalTipAmount = widgetTotalTipAmount;
    this.widgetView = widgetView;
  }

  @NonNull
  public static ActivityCheckoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. Root only provides layout parameters unless
    // attachToRoot is true, in which case the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSampleBinding>inflateInternal(inflater, R.layout.activity_checkout_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the result is detached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSampleBinding>inflateInternal(inflater, R.layout.activity_checkout_sample, null, false, component);
  }

  public static ActivityCheckoutSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_checkout_sample being a
    // subclass of this type.
    return (ActivityCheckoutSampleBinding)bind(component, view, R.layout.activity_checkout_sample);
  }
}
