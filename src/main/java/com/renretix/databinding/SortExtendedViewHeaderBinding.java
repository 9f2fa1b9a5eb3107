/*
 * Abstract binding for the sort_extended_view_header layout. It exposes the collapsing toolbar
 * layout, the toolbar, a nested binding for an included search view, and a bindable showSearch
 * flag. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and uses DataBindingUtil's default component when the caller gives none. A
 * concrete subclass must supply setShowSearch, which is the only writer of mShowSearch shown here.
 */
package com.renretix.databinding;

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
import com.renretix.R;

public abstract class SortExtendedViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LayoutSearchExtendedViewBinding layoutSearchExtendedView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is nullable, so getShowSearch returns null until setShowSearch stores a value.
   */
  @Bindable
  protected Boolean mShowSearch;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected SortExtendedViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingLayout, LayoutSearchExtendedViewBinding layoutSearchExtendedView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingLayout = collapsingLayout;
    this.layoutSearchExtendedView = layoutSearchExtendedView;
    this.toolbar = toolbar;
  }

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static SortExtendedViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortExtendedViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortExtendedViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout id. When attachToRoot is true the inflated view is added
    // to root, and root may be null.
    return ViewDataBinding.<SortExtendedViewHeaderBinding>inflateInternal(inflater, R.layout.sort_extended_view_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SortExtendedViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means a parent's layout params are not
    // applied to the new root view.
    return ViewDataBinding.<SortExtendedViewHeaderBinding>inflateInternal(inflater, R.layout.sort_extended_view_header, null, false, component);
  }

  public static SortExtendedViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortExtendedViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of sort_extended_view_header, since the layout id
    // chooses which binding class is created.
    return (SortExtendedViewHeaderBinding)bind(component, view, R.layout.sort_extended_view_header);
  }
}
