package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.detail.R;

/**
 * Typed view references for px_layout_shop_header: the collapsing toolbar, the included collapsable container, the
 * search bar (bound to OnSearchClick) and the toolbar.
 */
public abstract class PxLayoutShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PxLayoutCollapsableContainerBinding pxCollapsableContainer;

  @NonNull
  public final PeyaSearchView searchBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnSearchClick;

  protected PxLayoutShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, PxLayoutCollapsableContainerBinding pxCollapsableContainer,
      PeyaSearchView searchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.pxCollapsableContainer = pxCollapsableContainer;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  public abstract void setOnSearchClick(@Nullable View.OnClickListener OnSearchClick);

  @Nullable
  public View.OnClickListener getOnSearchClick() {
    return mOnSearchClick;
  }

  @NonNull
  public static PxLayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxLayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxLayoutShopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PxLayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PxLayoutShopHeaderBinding>inflateInternal(inflater, R.layout.px_layout_shop_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PxLayoutShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PxLayoutShopHeaderBinding>inflateInternal(inflater, R.layout.px_layout_shop_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PxLayoutShopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PxLayoutShopHeaderBinding)bind(component, view, R.layout.px_layout_shop_header);
  }
}
