/*
 * Declares typed handles to the nine views of the best_seller_carousel_item layout and one
 * bindable SwimLaneProduct item, leaving its setter abstract for a subclass to implement. The
 * static inflate and bind helpers look up that layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.baseui.views.carousel.SwimLaneProduct;
import com.renretix.detail.R;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

public abstract class BestSellerCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final PeyaTag campaignTag;

  @NonNull
  public final ConstraintLayout containerBestseller;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final OneClickToAddView oneClickToAddView;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textViewSeePrice;

  /**
   * Stays null until setItem runs, and getItem returns whatever value was stored last.
   */
  @Bindable
  protected SwimLaneProduct mItem;

  /**
   * The view arguments must arrive in the order in which the subclass picks them out of its
   * bindings array, since every argument is a differently typed view.
   */
  protected BestSellerCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaTag campaignTag, ConstraintLayout containerBestseller,
      ImageView imageProduct, OneClickToAddView oneClickToAddView, CardView overlay,
      TextView textOldPrice, TextView textProductName, TextView textProductPrice,
      TextView textViewSeePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignTag = campaignTag;
    this.containerBestseller = containerBestseller;
    this.imageProduct = imageProduct;
    this.oneClickToAddView = oneClickToAddView;
    this.overlay = overlay;
    this.textOldPrice = textOldPrice;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textViewSeePrice = textViewSeePrice;
  }

  public abstract void setItem(@Nullable SwimLaneProduct item);

  @Nullable
  public SwimLaneProduct getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component, so callers without a custom DataBindingComponent can
   * inflate directly.
   */
  @NonNull
  public static BestSellerCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BestSellerCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a view tree inflated from best_seller_carousel_item.
   */
  @NonNull
  public static BestSellerCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestSellerCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BestSellerCarouselItemBinding>inflateInternal(inflater, R.layout.best_seller_carousel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BestSellerCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not resolve the layout params of the top view against
    // a parent.
    return ViewDataBinding.<BestSellerCarouselItemBinding>inflateInternal(inflater, R.layout.best_seller_carousel_item, null, false, component);
  }

  @Deprecated
  public static BestSellerCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to best_seller_carousel_item.
    return (BestSellerCarouselItemBinding)bind(component, view, R.layout.best_seller_carousel_item);
  }
}
