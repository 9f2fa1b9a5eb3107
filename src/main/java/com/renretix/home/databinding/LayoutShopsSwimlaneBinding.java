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
 * Binding for layout_shops_swimlane: the shops swimlane title over its horizontal list.
 */
public abstract class LayoutShopsSwimlaneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textSwimlaneShopTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swimlaneShopList;

  protected LayoutShopsSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSwimlaneShopTitle, androidx.recyclerview.widget.RecyclerView swimlaneShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSwimlaneShopTitle = textSwimlaneShopTitle;
    this.swimlaneShopList = swimlaneShopList;
  }

  @NonNull
  public static LayoutShopsSwimlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopsSwimlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShopsSwimlaneBinding)inflateInternal(inflater, R.layout.layout_shops_swimlane, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopsSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopsSwimlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutShopsSwimlaneBinding)inflateInternal(inflater, R.layout.layout_shops_swimlane, null, false, component);
  }

  public static LayoutShopsSwimlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopsSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopsSwimlaneBinding)bind(component, view, R.layout.layout_shops_swimlane);
  }
}
