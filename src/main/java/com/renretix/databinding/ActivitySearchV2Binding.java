package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renretix.shoplist.component.HomeNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

/**
 * Binding for activity_search_v2 (the search screen with its app bar, toolbar and navigation drawer). The layout declares no variables and exposes the views the component fills.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar menuToolbar;

  @NonNull
  public final HomeNavigationView navigationHeaderView;

  protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      CoordinatorLayout coordinator,
      DrawerLayout drawerLayout,
      Toolbar menuToolbar,
      HomeNavigationView navigationHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.menuToolbar = menuToolbar;
    this.navigationHeaderView = navigationHeaderView;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, null, false, component);
  }

  public static ActivitySearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchV2Binding)bind(component, view, R.layout.activity_search_v2);
  }
}
