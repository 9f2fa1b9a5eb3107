/*
 * Typed view fields and static factories for the single banner item layout, including a nested
 * binding for the shimmer placeholder. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and the bind overloads to ViewDataBinding.bind, using the
 * launcher_banner_item layout id. When none is given, the default data binding component is filled
 * in.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class LauncherBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLauncherBanner;

  @NonNull
  public final RelativeLayout relativeImage;

  /**
   * Binding for the included shimmer view, so that view's own children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final BannerShimmerBinding shimmer;

  protected LauncherBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLauncherBanner, RelativeLayout relativeImage, BannerShimmerBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLauncherBanner = ivLauncherBanner;
    this.relativeImage = relativeImage;
    this.shimmer = shimmer;
  }

  @NonNull
  public static LauncherBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the freshly inflated tree; when attachToRoot is true, the tree is
    // also added to root.
    return ViewDataBinding.<LauncherBannerItemBinding>inflateInternal(inflater, R.layout.launcher_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherBannerItemBinding>inflateInternal(inflater, R.layout.launcher_banner_item, null, false, component);
  }

  public static LauncherBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which concrete binding to create, which is why the cast to
    // this type holds.
    return (LauncherBannerItemBinding)bind(component, view, R.layout.launcher_banner_item);
  }
}
