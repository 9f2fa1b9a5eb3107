/*
 * Declares typed handles for the views of the info_card layout and a bindable partner model, plus
 * static factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.info_card, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass such as
 * InfoCardBindingImpl supplies the views through the protected constructor and implements
 * setPartner.
 */
package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderui.R;
import com.renretix.orderui.view.uimodels.PartnerInfoUiModel;

public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkoutDescription;

  @NonNull
  public final RelativeLayout containerInfoCard;

  @NonNull
  public final RelativeLayout contentInfoCard;

  @NonNull
  public final FrameLayout dxDeliveryInfoContent;

  @NonNull
  public final com.renretix.baseui.components.views.imageview.RoundedImageView imageViewClosedAlpha;

  @NonNull
  public final com.renretix.baseui.components.views.imageview.RoundedImageView imageViewLogo;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * A binding for the included pickup_info layout rather than a plain view, so the outer binding
   * drives its updates.
   */
  @NonNull
  public final PickupInfoBinding pickupInfoContent;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * The model last passed to setPartner and returned by getPartner; null until one is set.
   */
  @Bindable
  protected PartnerInfoUiModel mPartner;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * are already found in the inflated tree.
   */
  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkoutDescription, RelativeLayout containerInfoCard,
      RelativeLayout contentInfoCard, FrameLayout dxDeliveryInfoContent,
      com.renretix.baseui.components.views.imageview.RoundedImageView imageViewClosedAlpha,
      com.renretix.baseui.components.views.imageview.RoundedImageView imageViewLogo,
      LinearLayout layoutTitle, PickupInfoBinding pickupInfoContent,
      AppCompatTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutDescription = checkoutDescription;
    this.containerInfoCard = containerInfoCard;
    this.contentInfoCard = contentInfoCard;
    this.dxDeliveryInfoContent = dxDeliveryInfoContent;
    this.imageViewClosedAlpha = imageViewClosedAlpha;
    this.imageViewLogo = imageViewLogo;
    this.layoutTitle = layoutTitle;
    this.pickupInfoContent = pickupInfoContent;
    this.textViewName = textViewName;
  }

  public abstract void setPartner(@Nullable PartnerInfoUiModel partner);

  @Nullable
  public PartnerInfoUiModel getPartner() {
    return mPartner;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, R.layout.info_card, null, false, component);
  }

  /**
   * Attaches to a view already inflated from info_card instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static InfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoCardBinding)bind(component, view, R.layout.info_card);
  }

  @NonNull
  @Deprecated
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, R.layout.info_card, root, attachToRoot, component);
  }
}
