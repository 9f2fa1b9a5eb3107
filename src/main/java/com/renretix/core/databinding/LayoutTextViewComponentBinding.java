package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_text_view_component (a text component). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutTextViewComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected LayoutTextViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextViewComponentBinding>inflateInternal(inflater, R.layout.layout_text_view_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTextViewComponentBinding>inflateInternal(inflater, R.layout.layout_text_view_component, null, false, component);
  }

  public static LayoutTextViewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextViewComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTextViewComponentBinding)bind(component, view, R.layout.layout_text_view_component);
  }
}
