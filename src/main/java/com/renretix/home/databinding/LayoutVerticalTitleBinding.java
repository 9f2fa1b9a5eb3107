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
 * Binding for layout_vertical_title: a vertical's section title, whose text comes from the title variable.
 */
public abstract class LayoutVerticalTitleBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  protected LayoutVerticalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVerticalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVerticalTitleBinding>inflateInternal(inflater, R.layout.layout_vertical_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVerticalTitleBinding>inflateInternal(inflater, R.layout.layout_vertical_title, null, false, component);
  }

  public static LayoutVerticalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerticalTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVerticalTitleBinding)bind(component, view, R.layout.layout_vertical_title);
  }
}
