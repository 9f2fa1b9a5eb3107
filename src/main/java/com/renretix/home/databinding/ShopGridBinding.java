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
 * Binding for shop_grid: the shop grid layout, named by the home's binding mapper; no code reads its views.
 */
public abstract class ShopGridBinding extends ViewDataBinding {
  protected ShopGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShopGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopGridBinding)inflateInternal(inflater, R.layout.shop_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ShopGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ShopGridBinding)inflateInternal(inflater, R.layout.shop_grid, null, false, component);
  }

  public static ShopGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopGridBinding)bind(component, view, R.layout.shop_grid);
  }
}
