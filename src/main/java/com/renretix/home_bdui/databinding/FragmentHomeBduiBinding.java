/*
 * Abstract data binding class for the fragment_home_bdui layout, exposing six of its views as
 * public final fields. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_home_bdui, and the result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take one are deprecated. The fields are filled by the concrete subclass, which resolves the
 * views from the inflated tree.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.home_bdui.R;

public abstract class FragmentHomeBduiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final PeyaLoaderSplash homeLoader;

  @NonNull
  public final NestedScrollingRecyclerView homeRecyclerView;

  @NonNull
  public final View lazyLoadingSpinner;

  @NonNull
  public final FrameLayout scrLauncher;

  @NonNull
  public final NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Each view reference is assigned once here and cannot change afterwards. _localFieldCount goes
   * to ViewDataCinding unchanged.
   */
  protected FragmentHomeBduiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, PeyaLoaderSplash homeLoader,
      NestedScrollingRecyclerView homeRecyclerView, View lazyLoadingSpinner,
      FrameLayout scrLauncher, NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.homeLoader = homeLoader;
    this.homeRecyclerView = homeRecyclerView;
    this.lazyLoadingSpinner = lazyLoadingSpinner;
    this.scrLauncher = scrLauncher;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentHomeBduiBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBduiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding library returns the generated subclass registered for
    // this layout id.
    return (FragmentHomeBduiBinding)bind(bindingComponent, view, R.layout.fragment_home_bdui);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to root or
    // only measured against it.
    return (FragmentHomeBduiBinding)inflateInternal(inflater, R.layout.fragment_home_bdui, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBduiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the tree is inflated without a parent and without
    // layout params generated by a parent.
    return (FragmentHomeBduiBinding)inflateInternal(inflater, R.layout.fragment_home_bdui, null, false, bindingComponent);
  }
}
