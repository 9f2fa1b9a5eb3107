package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_unknown: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistUnknownViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textComponentName;

  protected AlchemistUnknownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textComponentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textComponentName = textComponentName;
  }

  @NonNull
  public static AlchemistUnknownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistUnknownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistUnknownViewBinding>inflateInternal(inflater, R.layout.alchemist_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistUnknownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistUnknownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistUnknownViewBinding>inflateInternal(inflater, R.layout.alchemist_unknown, null, false, component);
  }

  public static AlchemistUnknownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistUnknownViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistUnknownViewBinding)bind(component, view, R.layout.alchemist_unknown);
  }
}
