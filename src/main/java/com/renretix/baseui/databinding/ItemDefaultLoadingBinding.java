/*
 * Typed binding for the item_default_loading layout, exposing only its progress bar and no
 * bindable variables. The static factories use DataBindingUtil's default component when none is
 * given. They then inflate or bind through ViewDataBinding with this layout id, which selects the
 * concrete subclass.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.R;

public abstract class ItemDefaultLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The progress bar arrives already resolved from the subclass's binding array.
   */
  protected ItemDefaultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultLoadingBinding>inflateInternal(inflater, R.layout.item_default_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached: root is null and attach is false.
    return ViewDataBinding.<ItemDefaultLoadingBinding>inflateInternal(inflater, R.layout.item_default_loading, null, false, component);
  }

  public static ItemDefaultLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_default_loading.
    return (ItemDefaultLoadingBinding)bind(component, view, R.layout.item_default_loading);
  }
}
