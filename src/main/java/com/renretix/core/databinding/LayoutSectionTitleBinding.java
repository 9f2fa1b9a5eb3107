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
 * Binding for layout_section_title (a section title). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected LayoutSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionTitleBinding>inflateInternal(inflater, R.layout.layout_section_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionTitleBinding>inflateInternal(inflater, R.layout.layout_section_title, null, false, component);
  }

  public static LayoutSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSectionTitleBinding)bind(component, view, R.layout.layout_section_title);
  }
}
