package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.layout_spacer: spacer; it binds no variables.
 */
public abstract class LayoutSpacerBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  protected LayoutSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }

  public static LayoutSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpacerBinding)bind(component, view, R.layout.layout_spacer);
  }

  @Deprecated
  @NonNull
  public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSpacerBinding)inflateInternal(inflater, R.layout.layout_spacer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSpacerBinding)inflateInternal(inflater, R.layout.layout_spacer, null, false, component);
  }
}
