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
 * Binding for layout_launcher_banner: the launcher banner layout, named by the home's binding mapper; no code reads its views.
 */
public abstract class LayoutLauncherBannerBinding extends ViewDataBinding {
  protected LayoutLauncherBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLauncherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLauncherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLauncherBannerBinding)inflateInternal(inflater, R.layout.layout_launcher_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLauncherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLauncherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLauncherBannerBinding)inflateInternal(inflater, R.layout.layout_launcher_banner, null, false, component);
  }

  public static LayoutLauncherBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLauncherBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLauncherBannerBinding)bind(component, view, R.layout.layout_launcher_banner);
  }
}
