package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.shoplist.R;

/**
 * Typed view references for R.layout.activity_tabbed_search: the tabbed search's toolbar, search field, the tabs
 * of the business types and their pager.
 */
public abstract class ActivityTabbedSearchBinding extends ViewDataBinding {
  @NonNull
  public final PeyaSearchView searchExtendedBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityTabbedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaSearchView searchExtendedBar, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchExtendedBar = searchExtendedBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static ActivityTabbedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabbedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabbedSearchBinding)bind(component, view, R.layout.activity_tabbed_search);
  }

  @NonNull
  public static ActivityTabbedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabbedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTabbedSearchBinding)inflateInternal(inflater, R.layout.activity_tabbed_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabbedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
