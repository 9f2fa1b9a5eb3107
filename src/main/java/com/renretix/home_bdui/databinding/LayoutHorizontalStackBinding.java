package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.layout_horizontal_stack: horizontalStackView; it binds no variables.
 */
public abstract class LayoutHorizontalStackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout horizontalStackView;

  protected LayoutHorizontalStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout horizontalStackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalStackView = horizontalStackView;
  }

  public static LayoutHorizontalStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHorizontalStackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHorizontalStackBinding)bind(component, view, R.layout.layout_horizontal_stack);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHorizontalStackBinding)inflateInternal(inflater, R.layout.layout_horizontal_stack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHorizontalStackBinding)inflateInternal(inflater, R.layout.layout_horizontal_stack, null, false, component);
  }
}
