package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.home_bdui.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout homeEmptyViewContainer;

  @NonNull
  public final PeyaLoaderSplash homeLoader;

  @NonNull
  public final NestedScrollingRecyclerView homeRecyclerView;

  /**
   * Set from the binding's root view, not from an id lookup.
   */
  @NonNull
  public final FrameLayout scrLauncher;

  @NonNull
  public final NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout homeEmptyViewContainer, PeyaLoaderSplash homeLoader,
      NestedScrollingRecyclerView homeRecyclerView, FrameLayout scrLauncher,
      NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.homeEmptyViewContainer = homeEmptyViewContainer;
    this.homeLoader = homeLoader;
    this.homeRecyclerView = homeRecyclerView;
    this.scrLauncher = scrLauncher;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the app-wide default component. Passes through to the deprecated overload, which casts to
   * this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout, or the result is not this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose layout params are not taken
    // from a parent.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, whatever the caller's container is.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
