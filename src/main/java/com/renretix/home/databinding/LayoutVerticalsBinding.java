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
 * Binding for layout_verticals: the flexbox that holds one item a vertical.
 */
public abstract class LayoutVerticalsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout verticalsFlexbox;

  protected LayoutVerticalsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout verticalsFlexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalsFlexbox = verticalsFlexbox;
  }

  @NonNull
  public static LayoutVerticalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVerticalsBinding)inflateInternal(inflater, R.layout.layout_verticals, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerticalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutVerticalsBinding)inflateInternal(inflater, R.layout.layout_verticals, null, false, component);
  }

  public static LayoutVerticalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerticalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVerticalsBinding)bind(component, view, R.layout.layout_verticals);
  }
}
