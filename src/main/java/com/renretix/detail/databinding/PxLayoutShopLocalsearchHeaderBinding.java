/*
 * Abstract binding for the local-search header layout, holding its collapsing toolbar, toolbar,
 * search view, text input wrapper, cancel text view and the included collapsable-container
 * binding. The static inflate and bind methods pass the layout resource to ViewDataBinding, with
 * either a given component or DataBindingUtil's default, and return the binding built for that
 * layout. The view fields are final and set once, in the constructor, which concrete subclasses
 * call with views already looked up.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.detail.R;

public abstract class PxLayoutShopLocalsearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputLayout inputSearchExtendedBar;

  /**
   * Binding of the included layout rather than a view; that layout's own views are reached through
   * it.
   */
  @NonNull
  public final PxLayoutCollapsableContainerBinding pxCollapsableContainer;

  @NonNull
  public final PeyaSearchView searchExtendedBar;

  @NonNull
  public final TextView textViewActionCancel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  protected PxLayoutShopLocalsearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbar,
      TextInputLayout inputSearchExtendedBar, PxLayoutCollapsableContainerBinding pxCollapsableContainer,
      PeyaSearchView searchExtendedBar, TextView textViewActionCancel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.inputSearchExtendedBar = inputSearchExtendedBar;
    this.pxCollapsableContainer = pxCollapsableContainer;
    this.searchExtendedBar = searchExtendedBar;
    this.textViewActionCancel = textViewActionCancel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.px_layout_shop_localsearch_header and returns the binding
    // built for it; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<PxLayoutShopLocalsearchHeaderBinding>inflateInternal(inflater, R.layout.px_layout_shop_localsearch_header, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PxLayoutShopLocalsearchHeaderBinding>inflateInternal(inflater, R.layout.px_layout_shop_localsearch_header, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static PxLayoutShopLocalsearchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the binding for
    // R.layout.px_layout_shop_localsearch_header being this type.
    return (PxLayoutShopLocalsearchHeaderBinding)bind(component, view, R.layout.px_layout_shop_localsearch_header);
  }
}
