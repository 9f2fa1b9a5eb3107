/*
 * Wraps the collapsible shop list header layout and exposes its Toolbar and
 * CollapsingToolbarLayout; the layout declares no bindable variables. Callers create it with
 * inflate, which builds R.layout.layout_shoplist_collapsable_header, or with bind on a view
 * already inflated from that layout, and then configure the two views directly. Every factory
 * method ends in ViewDataBinding, using the default binding component unless one is given.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.shoplist.R;

@SuppressWarnings("unused")
public abstract class LayoutShoplistCollapsableHeaderBinding extends ViewDataBinding {
  /**
   * The Toolbar inside the header; titles and menus must be set on it directly.
   */
  @NonNull
  public final Toolbar collapsingToolbar;

  /**
   * The collapsing container that holds collapsingToolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Both view references are assigned once and stay fixed for the lifetime of the binding.
   */
  protected LayoutShoplistCollapsableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar collapsingToolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }

  @NonNull
  public static LayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the header is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoplistCollapsableHeaderBinding>inflateInternal(inflater, R.layout.layout_shoplist_collapsable_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoplistCollapsableHeaderBinding>inflateInternal(inflater, R.layout.layout_shoplist_collapsable_header, null, false, component);
  }

  public static LayoutShoplistCollapsableHeaderBinding bind(@NonNull View view) {
    // The view must have been inflated from this header layout, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoplistCollapsableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShoplistCollapsableHeaderBinding)bind(component, view, R.layout.layout_shoplist_collapsable_header);
  }
}
