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
 * Typed view references for layout_search_input, the search bar component's field and its layout. No variables.
 */
public abstract class LayoutSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout searchTextInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText searchView;

  protected LayoutSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout searchTextInputLayout,
      com.google.android.material.textfield.TextInputEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTextInputLayout = searchTextInputLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchInputBinding>inflateInternal(inflater, R.layout.layout_search_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchInputBinding>inflateInternal(inflater, R.layout.layout_search_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchInputBinding)bind(component, view, R.layout.layout_search_input);
  }
}
