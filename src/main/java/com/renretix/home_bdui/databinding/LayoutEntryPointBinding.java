package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.layout_entry_point: containerView; it binds no variables.
 */
public abstract class LayoutEntryPointBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView containerView;

  protected LayoutEntryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
  }

  public static LayoutEntryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEntryPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEntryPointBinding)bind(component, view, R.layout.layout_entry_point);
  }

  @Deprecated
  @NonNull
  public static LayoutEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEntryPointBinding)inflateInternal(inflater, R.layout.layout_entry_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutEntryPointBinding)inflateInternal(inflater, R.layout.layout_entry_point, null, false, component);
  }
}
