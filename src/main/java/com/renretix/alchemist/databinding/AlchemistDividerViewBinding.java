package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Holds the root view of alchemist_divider_view, set once in the constructor.
 */
public abstract class AlchemistDividerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerView;

  protected AlchemistDividerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  @NonNull
  public static AlchemistDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistDividerViewBinding>inflateInternal(inflater, R.layout.alchemist_divider_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistDividerViewBinding>inflateInternal(inflater, R.layout.alchemist_divider_view, null, false, component);
  }

  public static AlchemistDividerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistDividerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistDividerViewBinding)bind(component, view, R.layout.alchemist_divider_view);
  }
}
