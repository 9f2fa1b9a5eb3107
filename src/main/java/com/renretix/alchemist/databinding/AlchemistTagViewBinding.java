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
 * Binding of alchemist_tag_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistTagViewBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.views.PeyaTag textTagView;

  protected AlchemistTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renretix.baseui.views.PeyaTag textTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTagView = textTagView;
  }

  @NonNull
  public static AlchemistTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistTagViewBinding>inflateInternal(inflater, R.layout.alchemist_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistTagViewBinding>inflateInternal(inflater, R.layout.alchemist_tag_view, null, false, component);
  }

  public static AlchemistTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistTagViewBinding)bind(component, view, R.layout.alchemist_tag_view);
  }
}
