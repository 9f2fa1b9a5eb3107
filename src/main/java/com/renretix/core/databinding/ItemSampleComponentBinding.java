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
 * Binding for item_sample_component (the sample component). The layout declares no variables and no views with ids.
 */
public abstract class ItemSampleComponentBinding extends ViewDataBinding {
  protected ItemSampleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSampleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSampleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSampleComponentBinding>inflateInternal(inflater, R.layout.item_sample_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSampleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSampleComponentBinding>inflateInternal(inflater, R.layout.item_sample_component, null, false, component);
  }

  public static ItemSampleComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSampleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSampleComponentBinding)bind(component, view, R.layout.item_sample_component);
  }
}
