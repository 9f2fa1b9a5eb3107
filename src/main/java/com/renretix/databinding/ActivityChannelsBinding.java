/*
 * Gives typed access to the thirteen views of the activity_channels layout through the
 * data-binding library: an app bar with a collapsing toolbar and header, a search-and-filter bar,
 * a list, an empty-result view and a loader. The class is abstract. Its static factories inflate
 * or bind the layout through ViewDataBinding, which supplies the concrete subclass that passes
 * each view into the constructor. The factories without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads that take it explicitly.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.R;
import com.renretix.activities.customviews.CustomEmptyView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.shoplist.view.customviews.SearchFiltersBarView;

public abstract class ActivityChannelsBinding extends ViewDataBinding {
  /**
   * Root of the layout; every other field holds a view beneath it.
   */
  @NonNull
  public final CoordinatorLayout activityChannelsContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView campaignDetailCta;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ConstraintLayout ivHeaderContainer;

  @NonNull
  public final ImageView ivIcChannel;

  @NonNull
  public final CollapsingToolbarLayout launcherCollapsingToolbar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchFiltersBarView searchBarWithFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomEmptyView viewEmptyResult;

  @NonNull
  public final PeyaLoaderSplash viewLoader;

  /**
   * Called only by a subclass. _localFieldCount is the number of observable fields that subclass
   * watches, and every view must arrive already cast, since each final field is set exactly once
   * here.
   */
  protected ActivityChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityChannelsContainer, AppBarLayout appBarLayout,
      TextView campaignDetailCta, ImageView ivHeaderBackground, ConstraintLayout ivHeaderContainer,
      ImageView ivIcChannel, CollapsingToolbarLayout launcherCollapsingToolbar, RecyclerView rvItems,
      SearchFiltersBarView searchBarWithFilter, Toolbar toolbar, TextView tvTitle,
      CustomEmptyView viewEmptyResult, PeyaLoaderSplash viewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChannelsContainer = activityChannelsContainer;
    this.appBarLayout = appBarLayout;
    this.campaignDetailCta = campaignDetailCta;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivHeaderContainer = ivHeaderContainer;
    this.ivIcChannel = ivIcChannel;
    this.launcherCollapsingToolbar = launcherCollapsingToolbar;
    this.rvItems = rvItems;
    this.searchBarWithFilter = searchBarWithFilter;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewEmptyResult = viewEmptyResult;
    this.viewLoader = viewLoader;
  }

  /**
   * Binds an already inflated view instead of creating one, so the view must come from
   * activity_channels.
   */
  public static ActivityChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; only when attachToRoot is true is the inflated layout also
   * added to it.
   */
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by R.layout.activity_channels, so the result is a subclass
    // of this type and the cast holds.
    return (ActivityChannelsBinding)bind(component, view, R.layout.activity_channels);
  }

  @Deprecated
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChannelsBinding)inflateInternal(inflater, R.layout.activity_channels, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChannelsBinding)inflateInternal(inflater, R.layout.activity_channels, null, false, component);
  }
}
