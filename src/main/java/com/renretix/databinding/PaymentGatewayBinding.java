/*
 * Declares the data-binding class for the payment_gateway layout: final references to its toolbar,
 * web view and their LinearLayout container, plus the bound PaymentGatewayViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the base bind,
 * always with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). PaymentGatewayBindingImpl in this package is a concrete
 * subclass.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.paymentGateway.PaymentGatewayViewModel;

public abstract class PaymentGatewayBinding extends ViewDataBinding {

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LinearLayout linearLayoutWebViewGatewayCreditCard;

  @NonNull
  public final WebView webViewGatewayCreditCard;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel reads it back and returns
   * null until one is set.
   */
  @Bindable
  protected PaymentGatewayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0.
   */
  protected PaymentGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPrimaryToolbar customPrimaryToolbar, LinearLayout linearLayoutWebViewGatewayCreditCard,
      WebView webViewGatewayCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.linearLayoutWebViewGatewayCreditCard = linearLayoutWebViewGatewayCreditCard;
    this.webViewGatewayCreditCard = webViewGatewayCreditCard;
  }

  public abstract void setViewModel(@Nullable PaymentGatewayViewModel viewModel);

  @Nullable
  public PaymentGatewayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload taking an Object component, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentGatewayBinding>inflateInternal(inflater, R.layout.payment_gateway, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentGatewayBinding>inflateInternal(inflater, R.layout.payment_gateway, null, false, component);
  }

  public static PaymentGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from payment_gateway; the base result is cast to this
    // type.
    return (PaymentGatewayBinding)bind(component, view, R.layout.payment_gateway);
  }
}
