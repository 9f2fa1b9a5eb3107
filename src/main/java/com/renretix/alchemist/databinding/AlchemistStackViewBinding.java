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
 * Binding of alchemist_stack_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistStackViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout stackContainer;

  protected AlchemistStackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout stackContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stackContainer = stackContainer;
  }

  @NonNull
  public static AlchemistStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistStackViewBinding>inflateInternal(inflater, R.layout.alchemist_stack_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistStackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistStackViewBinding>inflateInternal(inflater, R.layout.alchemist_stack_view, null, false, component);
  }

  public static AlchemistStackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistStackViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistStackViewBinding)bind(component, view, R.layout.alchemist_stack_view);
  }
}
