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
 * Binding for layout_flexbox: the flexbox container layout, named by the home's binding mapper; no code reads its views.
 */
public abstract class LayoutFlexboxBinding extends ViewDataBinding {
  protected LayoutFlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFlexboxBinding)inflateInternal(inflater, R.layout.layout_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutFlexboxBinding)inflateInternal(inflater, R.layout.layout_flexbox, null, false, component);
  }

  public static LayoutFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFlexboxBinding)bind(component, view, R.layout.layout_flexbox);
  }
}
