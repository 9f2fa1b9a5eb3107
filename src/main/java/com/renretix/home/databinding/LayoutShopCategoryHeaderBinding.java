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
 * Binding for layout_shop_category_header: the shop category header layout, named by the home's binding mapper; no code reads its views.
 */
public abstract class LayoutShopCategoryHeaderBinding extends ViewDataBinding {
  protected LayoutShopCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShopCategoryHeaderBinding)inflateInternal(inflater, R.layout.layout_shop_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutShopCategoryHeaderBinding)inflateInternal(inflater, R.layout.layout_shop_category_header, null, false, component);
  }

  public static LayoutShopCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopCategoryHeaderBinding)bind(component, view, R.layout.layout_shop_category_header);
  }
}
