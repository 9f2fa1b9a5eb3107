package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.layout_highlight: containerView, handlerView; it binds no variables.
 */
public abstract class LayoutHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView containerView;

  @NonNull
  public final View handlerView;

  protected LayoutHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView containerView,
      View handlerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.handlerView = handlerView;
  }

  public static LayoutHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHighlightBinding)bind(component, view, R.layout.layout_highlight);
  }

  @Deprecated
  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHighlightBinding)inflateInternal(inflater, R.layout.layout_highlight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHighlightBinding)inflateInternal(inflater, R.layout.layout_highlight, null, false, component);
  }
}
