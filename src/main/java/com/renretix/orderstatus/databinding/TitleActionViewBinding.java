package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for title_action_view: a title text and the container its child components are drawn in.
 */
public abstract class TitleActionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout childContainer;

  protected TitleActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout childContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.childContainer = childContainer;
  }

  public static TitleActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleActionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleActionViewBinding)bind(component, view, R.layout.title_action_view);
  }

  @Deprecated
  @NonNull
  public static TitleActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleActionViewBinding>inflateInternal(inflater, R.layout.title_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleActionViewBinding>inflateInternal(inflater, R.layout.title_action_view, null, false, component);
  }
}
