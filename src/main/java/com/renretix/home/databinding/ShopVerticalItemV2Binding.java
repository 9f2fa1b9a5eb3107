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
 * Binding for shop_vertical_item_v2: one vertical tab, its icon over its name.
 */
public abstract class ShopVerticalItemV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llVerticalButtonMain;

  @NonNull
  public final android.widget.ImageView ivVerticalIcon;

  @NonNull
  public final android.widget.TextView tvVerticalName;

  @Bindable
  protected java.lang.String mTitle;

  protected ShopVerticalItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llVerticalButtonMain, android.widget.ImageView ivVerticalIcon, android.widget.TextView tvVerticalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVerticalButtonMain = llVerticalButtonMain;
    this.ivVerticalIcon = ivVerticalIcon;
    this.tvVerticalName = tvVerticalName;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopVerticalItemV2Binding)inflateInternal(inflater, R.layout.shop_vertical_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ShopVerticalItemV2Binding)inflateInternal(inflater, R.layout.shop_vertical_item_v2, null, false, component);
  }

  public static ShopVerticalItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopVerticalItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ShopVerticalItemV2Binding)bind(component, view, R.layout.shop_vertical_item_v2);
  }
}
