package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Typed view references for layout_generic_tag, the px headers' tag (its text). No variables.
 */
public abstract class LayoutGenericTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tag;

  protected LayoutGenericTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  @NonNull
  public static LayoutGenericTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenericTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenericTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenericTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenericTagBinding>inflateInternal(inflater, R.layout.layout_generic_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGenericTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenericTagBinding>inflateInternal(inflater, R.layout.layout_generic_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGenericTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGenericTagBinding)bind(component, view, R.layout.layout_generic_tag);
  }
}
