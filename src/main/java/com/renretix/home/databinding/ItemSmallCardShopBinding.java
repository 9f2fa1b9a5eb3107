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
 * Binding for item_small_card_shop: the small shop card with its logo, badge, delivery time and cost and favourite icon.
 */
public abstract class ItemSmallCardShopBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.components.views.imageview.RoundedImageView logo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView badge;

  @NonNull
  public final android.widget.TextView deliveryTime;

  @NonNull
  public final android.widget.TextView deliveryCost;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView favourite;

  protected ItemSmallCardShopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.baseui.components.views.imageview.RoundedImageView logo, androidx.appcompat.widget.AppCompatTextView badge, android.widget.TextView deliveryTime, android.widget.TextView deliveryCost, androidx.appcompat.widget.AppCompatImageView favourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.badge = badge;
    this.deliveryTime = deliveryTime;
    this.deliveryCost = deliveryCost;
    this.favourite = favourite;
  }

  @NonNull
  public static ItemSmallCardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallCardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSmallCardShopBinding)inflateInternal(inflater, R.layout.item_small_card_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallCardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSmallCardShopBinding)inflateInternal(inflater, R.layout.item_small_card_shop, null, false, component);
  }

  public static ItemSmallCardShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallCardShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallCardShopBinding)bind(component, view, R.layout.item_small_card_shop);
  }
}
