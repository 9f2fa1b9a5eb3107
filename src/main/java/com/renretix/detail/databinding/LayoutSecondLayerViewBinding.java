/*
 * Abstract binding for layout_second_layer_view. It exposes the list RecyclerView, the included
 * shimmer binding named progressBar, and a nullable loading flag. The static factories inflate the
 * layout or bind an existing root; the ones without a component use DataBindingUtil's default
 * component. The deprecated overloads perform the inflate or bind with this layout's resource id.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.R;

public abstract class LayoutSecondLayerViewBinding extends ViewDataBinding {
  @NonNull
  public final SecondLayerShimmerBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Boolean mLoading;

  protected LayoutSecondLayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SecondLayerShimmerBinding progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static LayoutSecondLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSecondLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSecondLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSecondLayerViewBinding>inflateInternal(inflater, R.layout.layout_second_layer_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSecondLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSecondLayerViewBinding>inflateInternal(inflater, R.layout.layout_second_layer_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_second_layer_view.
   */
  public static LayoutSecondLayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSecondLayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSecondLayerViewBinding)bind(component, view, R.layout.layout_second_layer_view);
  }
}
