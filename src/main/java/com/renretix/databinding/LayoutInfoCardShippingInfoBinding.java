/*
 * Abstract holder for the shipping-info card layout, exposing twelve of its views as public final
 * fields that a subclass fills in through the protected constructor. Instances come from the
 * inflate and bind factories, which hand this layout's id to the data binding library; the library
 * builds the concrete binding and returns it cast to this type. Overloads without a component
 * argument supply DataBindingUtil's default component, so every path ends in inflateInternal or
 * the component-taking bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.shoplist.view.customviews.PlusDeliveryFeeTagView;

public abstract class LayoutInfoCardShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView imageViewExpress;

  /**
   * Filled from the root slot of the mapped views, so this is the card's root view itself.
   */
  @NonNull
  public final ConstraintLayout infoCardShippingInfoContainer;

  @NonNull
  public final PlusDeliveryFeeTagView plusDeliveryFeeTag;

  @NonNull
  public final TextView separatorDeliveryFeeTag;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewSeparatorDistance;

  @NonNull
  public final TextView textViewShipping;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final LinearLayout walkingTime;

  @NonNull
  public final TextView walkingTimeValue;

  /**
   * Views arrive positionally in this parameter order, so a subclass must pass them matching these
   * names; _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutInfoCardShippingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout distanceContainer, ImageView imageViewExpress,
      ConstraintLayout infoCardShippingInfoContainer, PlusDeliveryFeeTagView plusDeliveryFeeTag,
      TextView separatorDeliveryFeeTag, TextView textViewDistance, TextView textViewSeparator,
      TextView textViewSeparatorDistance, TextView textViewShipping,
      AppCompatTextView textViewTime, LinearLayout walkingTime, TextView walkingTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceContainer = distanceContainer;
    this.imageViewExpress = imageViewExpress;
    this.infoCardShippingInfoContainer = infoCardShippingInfoContainer;
    this.plusDeliveryFeeTag = plusDeliveryFeeTag;
    this.separatorDeliveryFeeTag = separatorDeliveryFeeTag;
    this.textViewDistance = textViewDistance;
    this.textViewSeparator = textViewSeparator;
    this.textViewSeparatorDistance = textViewSeparatorDistance;
    this.textViewShipping = textViewShipping;
    this.textViewTime = textViewTime;
    this.walkingTime = walkingTime;
    this.walkingTimeValue = walkingTimeValue;
  }

  @NonNull
  public static LayoutInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, which returns the binding class
    // it has for this layout id; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutInfoCardShippingInfoBinding>inflateInternal(inflater, R.layout.layout_info_card_shipping_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoCardShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoCardShippingInfoBinding>inflateInternal(inflater, R.layout.layout_info_card_shipping_info, null, false, component);
  }

  public static LayoutInfoCardShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoCardShippingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is typed as ViewDataBinding, so the cast relies on the view having been
    // laid out from this layout.
    return (LayoutInfoCardShippingInfoBinding)bind(component, view, R.layout.layout_info_card_shipping_info);
  }
}
