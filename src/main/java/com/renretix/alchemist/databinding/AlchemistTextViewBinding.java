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
 * Holds the root view of alchemist_text_view, set once in the constructor.
 */
public abstract class AlchemistTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  protected AlchemistTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static AlchemistTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistTextViewBinding>inflateInternal(inflater, R.layout.alchemist_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistTextViewBinding>inflateInternal(inflater, R.layout.alchemist_text_view, null, false, component);
  }

  public static AlchemistTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistTextViewBinding)bind(component, view, R.layout.alchemist_text_view);
  }
}
