/*
 * Abstract data-binding holder for the shop counter layout: it keeps the title TextView and a
 * bindable ShopCounterUiModel, and leaves setShop to a concrete subclass. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with the layout_shop_counter id.
 * Unless a component is passed in, DataBindingUtil's default component is used.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.shoplist.cells.shopcounter.ShopCounterUiModel;

public abstract class LayoutShopCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @Bindable
  protected ShopCounterUiModel mShop;

  protected LayoutShopCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @Nullable
  public ShopCounterUiModel getShop() {
    return mShop;
  }

  public abstract void setShop(@Nullable ShopCounterUiModel shop);

  @NonNull
  public static LayoutShopCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container this lands in the component overload that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside the base class helper, which returns the binding
    // typed to this class.
    return androidx.databinding.ViewDataBinding.<LayoutShopCounterBinding>inflateInternal(inflater, R.layout.layout_shop_counter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShopCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutShopCounterBinding>inflateInternal(inflater, R.layout.layout_shop_counter, null, false, component);
  }

  public static LayoutShopCounterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from layout_shop_counter.
    return (LayoutShopCounterBinding)bind(component, view, R.layout.layout_shop_counter);
  }
}
