/*
 * Declares the typed view fields for the banner carousel layout and the static entry points that
 * create a binding for it. Each inflate overload leads to ViewDataBinding.inflateInternal with the
 * launcher_banner layout id, and each bind overload to ViewDataBinding.bind. When the caller gives
 * no component, the default data binding component is filled in. The instance returned is the
 * concrete subclass that data binding creates for this layout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class LauncherBannerBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final RecyclerView rvLauncherBanner;

  @NonNull
  public final TextView textTitleCarousel;

  /**
   * Only subclasses construct this, and they pass in the three views already resolved from the
   * inflated tree.
   */
  protected LauncherBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator rvIndicator, RecyclerView rvLauncherBanner,
      TextView textTitleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.rvLauncherBanner = rvLauncherBanner;
    this.textTitleCarousel = textTitleCarousel;
  }

  @NonNull
  public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the globally registered default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherBannerBinding>inflateInternal(inflater, R.layout.launcher_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherBannerBinding>inflateInternal(inflater, R.layout.launcher_banner, null, false, component);
  }

  public static LauncherBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is created for the view.
    return (LauncherBannerBinding)bind(component, view, R.layout.launcher_banner);
  }
}
