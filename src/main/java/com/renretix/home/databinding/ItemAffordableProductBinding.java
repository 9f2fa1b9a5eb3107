package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for item_affordable_product: an affordable product card (image, name, price, old price, discount tag, shop name and delivery time).
 */
public abstract class ItemAffordableProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerFeatureProduct;

  @NonNull
  public final android.widget.ImageView imageProduct;

  @NonNull
  public final android.widget.TextView textProductName;

  @NonNull
  public final android.widget.TextView textProductPrice;

  @NonNull
  public final android.widget.TextView textOldPrice;

  @NonNull
  public final com.renretix.baseui.views.PeyaTag tagDiscount;

  @NonNull
  public final android.widget.TextView textShopName;

  @NonNull
  public final android.widget.TextView textDeliveryTime;

  @Bindable
  protected com.renretix.baseui.views.carousel.SwimLaneProduct mItem;

  protected ItemAffordableProductBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerFeatureProduct, android.widget.ImageView imageProduct, android.widget.TextView textProductName, android.widget.TextView textProductPrice, android.widget.TextView textOldPrice, com.renretix.baseui.views.PeyaTag tagDiscount, android.widget.TextView textShopName, android.widget.TextView textDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFeatureProduct = containerFeatureProduct;
    this.imageProduct = imageProduct;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textOldPrice = textOldPrice;
    this.tagDiscount = tagDiscount;
    this.textShopName = textShopName;
    this.textDeliveryTime = textDeliveryTime;
  }

  public abstract void setItem(@Nullable com.renretix.baseui.views.carousel.SwimLaneProduct item);

  @Nullable
  public com.renretix.baseui.views.carousel.SwimLaneProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAffordableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffordableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAffordableProductBinding)inflateInternal(inflater, R.layout.item_affordable_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAffordableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffordableProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAffordableProductBinding)inflateInternal(inflater, R.layout.item_affordable_product, null, false, component);
  }

  public static ItemAffordableProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffordableProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAffordableProductBinding)bind(component, view, R.layout.item_affordable_product);
  }
}
