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
 * Binding for item_swimlane_shop: one shop card of the shops swimlane (background, logo, name, rating, delivery time, discount) under a clickable foreground.
 */
public abstract class ItemSwimlaneShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageItemSwimlaneShop;

  @NonNull
  public final android.widget.ImageView imageSwimlaneShopLogo;

  @NonNull
  public final android.widget.TextView textItemSwimlaneShopName;

  @NonNull
  public final android.widget.TextView ratingItemSwimlaneShop;

  @NonNull
  public final android.widget.TextView textItemSwimlaneShopDeliveryTime;

  @NonNull
  public final android.widget.TextView textDiscountOfPartner;

  @NonNull
  public final android.view.View clickableForeground;

  protected ItemSwimlaneShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageItemSwimlaneShop, android.widget.ImageView imageSwimlaneShopLogo, android.widget.TextView textItemSwimlaneShopName, android.widget.TextView ratingItemSwimlaneShop, android.widget.TextView textItemSwimlaneShopDeliveryTime, android.widget.TextView textDiscountOfPartner, android.view.View clickableForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemSwimlaneShop = imageItemSwimlaneShop;
    this.imageSwimlaneShopLogo = imageSwimlaneShopLogo;
    this.textItemSwimlaneShopName = textItemSwimlaneShopName;
    this.ratingItemSwimlaneShop = ratingItemSwimlaneShop;
    this.textItemSwimlaneShopDeliveryTime = textItemSwimlaneShopDeliveryTime;
    this.textDiscountOfPartner = textDiscountOfPartner;
    this.clickableForeground = clickableForeground;
  }

  @NonNull
  public static ItemSwimlaneShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwimlaneShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSwimlaneShopBinding)inflateInternal(inflater, R.layout.item_swimlane_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwimlaneShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwimlaneShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSwimlaneShopBinding)inflateInternal(inflater, R.layout.item_swimlane_shop, null, false, component);
  }

  public static ItemSwimlaneShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwimlaneShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwimlaneShopBinding)bind(component, view, R.layout.item_swimlane_shop);
  }
}
