/*
 * Abstract binding for layout_shop_tabed_header. It exposes the collapsing toolbar, a search view
 * and two included bindings, and declares three bindable variables: a closed flag, the header info
 * and a search click listener. Each variable has a protected field that its getter returns, and an
 * abstract setter that the concrete subclass implements. The static factories inflate the layout
 * or bind an existing root, using DataBindingUtil's default component when none is given.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.header.HeaderInfo;

public abstract class LayoutShopTabedHeaderBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view; getRoot gives its top view.
   */
  @NonNull
  public final LayoutCollapsableContainerBinding collapsableContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PeyaSearchView searchBar;

  /**
   * Another included binding, this one exposing the views of the toolbar layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  /**
   * May be null, and getClosed returns it exactly as stored.
   */
  @Bindable
  protected Boolean mClosed;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * May be null, and getOnSearchClick returns it exactly as stored.
   */
  @Bindable
  protected View.OnClickListener mOnSearchClick;

  /**
   * Stores the four references as the subclass passes them from its mapped slots.
   */
  protected LayoutShopTabedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollapsableContainerBinding collapsableContainer,
      CollapsingToolbarLayout collapsingToolbar, PeyaSearchView searchBar,
      LayoutToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsableContainer = collapsableContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.searchBar = searchBar;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setClosed(@Nullable Boolean closed);

  @Nullable
  public Boolean getClosed() {
    return mClosed;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setOnSearchClick(@Nullable View.OnClickListener onSearchClick);

  @Nullable
  public View.OnClickListener getOnSearchClick() {
    return mOnSearchClick;
  }

  @NonNull
  public static LayoutShopTabedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopTabedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopTabedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutShopTabedHeaderBinding>inflateInternal(inflater, R.layout.layout_shop_tabed_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShopTabedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopTabedHeaderBinding>inflateInternal(inflater, R.layout.layout_shop_tabed_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_shop_tabed_header.
   */
  public static LayoutShopTabedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopTabedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopTabedHeaderBinding)bind(component, view, R.layout.layout_shop_tabed_header);
  }
}
