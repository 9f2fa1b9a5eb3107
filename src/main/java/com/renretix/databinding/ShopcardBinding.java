/*
 * Declares the data-binding holder for the shopcard layout: a subclass looks the views up, and
 * this type keeps them in final fields and offers the static entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.shopcard. Both bind overloads end in
 * ViewDataBinding.bind with the same layout. The non-deprecated forms pass DataBindingUtil's
 * default component. paymentMethodContainer is itself a binding for an included layout, not a
 * plain view, so its views are reached through that nested binding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.shoplist.view.customviews.PlusDeliveryFeeTagView;

public abstract class ShopcardBinding extends ViewDataBinding {
  @NonNull
  public final PeyaTag badge;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final LayoutPaymentMethodContainerBinding paymentMethodContainer;

  @NonNull
  public final PlusDeliveryFeeTagView plusDeliveryFeeTag;

  @NonNull
  public final AppCompatImageView shopperIcon;

  @NonNull
  public final TextView sponsoredLabel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Each view argument arrives already looked up and cast by the subclass.
   */
  protected ShopcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaTag badge, ConstraintLayout deliveryContainer, TextView deliveryCost,
      RoundedImageView logo, LayoutPaymentMethodContainerBinding paymentMethodContainer,
      PlusDeliveryFeeTagView plusDeliveryFeeTag, AppCompatImageView shopperIcon,
      TextView sponsoredLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.deliveryContainer = deliveryContainer;
    this.deliveryCost = deliveryCost;
    this.logo = logo;
    this.paymentMethodContainer = paymentMethodContainer;
    this.plusDeliveryFeeTag = plusDeliveryFeeTag;
    this.shopperIcon = shopperIcon;
    this.sponsoredLabel = sponsoredLabel;
  }

  @NonNull
  public static ShopcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and flag are passed through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopcardBinding>inflateInternal(inflater, R.layout.shopcard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShopcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopcardBinding>inflateInternal(inflater, R.layout.shopcard, root, attachToRoot, component);
  }

  public static ShopcardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for R.layout.shopcard to be a ShopcardBinding, such as
    // ShopcardBindingImpl.
    return (ShopcardBinding)bind(component, view, R.layout.shopcard);
  }
}
