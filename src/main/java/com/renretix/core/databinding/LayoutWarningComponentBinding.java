package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_warning_component (the warning shown for a component type the app does not know). The layout declares no variables and no views with ids.
 */
public abstract class LayoutWarningComponentBinding extends ViewDataBinding {
  protected LayoutWarningComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWarningComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWarningComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWarningComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarningComponentBinding>inflateInternal(inflater, R.layout.layout_warning_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWarningComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWarningComponentBinding>inflateInternal(inflater, R.layout.layout_warning_component, null, false, component);
  }

  public static LayoutWarningComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarningComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWarningComponentBinding)bind(component, view, R.layout.layout_warning_component);
  }
}
