package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_large_button: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistLargeButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.views.PeyaButton button;

  protected AlchemistLargeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renretix.baseui.views.PeyaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static AlchemistLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistLargeButtonBinding>inflateInternal(inflater, R.layout.alchemist_large_button, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistLargeButtonBinding>inflateInternal(inflater, R.layout.alchemist_large_button, null, false, component);
  }

  public static AlchemistLargeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistLargeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistLargeButtonBinding)bind(component, view, R.layout.alchemist_large_button);
  }
}
