package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Typed view references for layout_search_header, the search header (toolbar, search container, section tabs and banner image), driven by showSearch.
 */
public abstract class LayoutSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBanner;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecycler;

  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  @Bindable
  protected Boolean mShowSearch;

  protected LayoutSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBanner, android.widget.FrameLayout searchContainer,
      androidx.recyclerview.widget.RecyclerView tabRecycler, LayoutToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.searchContainer = searchContainer;
    this.tabRecycler = tabRecycler;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_search_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_search_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchHeaderBinding)bind(component, view, R.layout.layout_search_header);
  }
}
