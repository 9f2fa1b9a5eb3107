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
 * Binding for layout_notification_bell: the notification bell layout, named by the home's binding mapper; no code reads its views.
 */
public abstract class LayoutNotificationBellBinding extends ViewDataBinding {
  protected LayoutNotificationBellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNotificationBellBinding)inflateInternal(inflater, R.layout.layout_notification_bell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutNotificationBellBinding)inflateInternal(inflater, R.layout.layout_notification_bell, null, false, component);
  }

  public static LayoutNotificationBellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationBellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotificationBellBinding)bind(component, view, R.layout.layout_notification_bell);
  }
}
