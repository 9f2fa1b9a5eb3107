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
 * Binding for R.layout.swimlane_card_large: containerView, handlerView; it binds no variables.
 */
public abstract class SwimlaneCardLargeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView containerView;

  @NonNull
  public final View handlerView;

  protected SwimlaneCardLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView containerView,
      View handlerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.handlerView = handlerView;
  }

  public static SwimlaneCardLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwimlaneCardLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwimlaneCardLargeBinding)bind(component, view, R.layout.swimlane_card_large);
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwimlaneCardLargeBinding)inflateInternal(inflater, R.layout.swimlane_card_large, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SwimlaneCardLargeBinding)inflateInternal(inflater, R.layout.swimlane_card_large, null, false, component);
  }
}
