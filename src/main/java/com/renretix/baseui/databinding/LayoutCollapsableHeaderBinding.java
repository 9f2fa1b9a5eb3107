/*
 * Declares the data-binding holder for the layout_collapsable_header layout. It exposes the
 * collapsing toolbar layout, the toolbar inside it and a frame for header content. No bindable
 * variables are declared, so it mainly offers typed view access plus the ViewDataBinding
 * lifecycle. The static inflate and bind overloads all pass through ViewDataBinding with the
 * default binding component unless one is supplied.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.R;

public abstract class LayoutCollapsableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collapsingContent;

  @NonNull
  public final Toolbar collapsingToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Receives views that the subclass has already found; collapsingToolbarLayout is the layout's
   * root.
   */
  protected LayoutCollapsableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout collapsingContent, Toolbar collapsingToolbar,
      CollapsingToolbarLayout collapsingToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingContent = collapsingContent;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }

  @NonNull
  public static LayoutCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCollapsableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_collapsable_header, adds it to root when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<LayoutCollapsableHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsable_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsableHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsable_header, null, false, component);
  }

  @Deprecated
  public static LayoutCollapsableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated. The cast narrows the library's general return type.
    return (LayoutCollapsableHeaderBinding)bind(component, view, R.layout.layout_collapsable_header);
  }
}
