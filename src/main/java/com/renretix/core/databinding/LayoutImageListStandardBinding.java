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
 * Binding for layout_image_list_standard (a standard list of images). The layout declares no variables and no views with ids.
 */
public abstract class LayoutImageListStandardBinding extends ViewDataBinding {
  protected LayoutImageListStandardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutImageListStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageListStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageListStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageListStandardBinding>inflateInternal(inflater, R.layout.layout_image_list_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageListStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageListStandardBinding>inflateInternal(inflater, R.layout.layout_image_list_standard, null, false, component);
  }

  public static LayoutImageListStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageListStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageListStandardBinding)bind(component, view, R.layout.layout_image_list_standard);
  }
}
