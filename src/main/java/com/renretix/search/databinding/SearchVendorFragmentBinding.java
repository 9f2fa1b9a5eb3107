/*
 * Declares the typed binding for the search_vendor_fragment layout, exposing its app bar, toolbar,
 * tab layout, search input, two lists and four placeholder views as final fields. Static factories
 * either bind an existing view or inflate the layout; overloads without a component fill in
 * DataBindingUtil's default component and reach the base class bind or inflateInternal with the
 * layout id. A concrete subclass looks the views up and passes them into the protected constructor
 * in its fixed parameter order.
 */
package com.renretix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.search.R;

public abstract class SearchVendorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarContainer;

  /**
   * Held as a plain View, so callers can toggle its visibility but need a cast for anything
   * type-specific.
   */
  @NonNull
  public final View emptyMarketSearches;

  @NonNull
  public final View emptyRestaurantSearches;

  @NonNull
  public final View emptySearchResultMarkets;

  @NonNull
  public final View emptySearchResultRestaurants;

  @NonNull
  public final RecyclerView recentSearchesList;

  @NonNull
  public final PeyaSearchView searchBar;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TabLayout verticalTabsContainer;

  /**
   * Parameter order is fixed: a subclass must pass each view in this position, since the four View
   * parameters share a type and a swap would still compile.
   */
  protected SearchVendorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarContainer, View emptyMarketSearches, View emptyRestaurantSearches,
      View emptySearchResultMarkets, View emptySearchResultRestaurants,
      RecyclerView recentSearchesList, PeyaSearchView searchBar,
      TextInputLayout searchTextInputLayout, Toolbar searchToolbar, RecyclerView suggestionsList,
      TabLayout verticalTabsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.emptyMarketSearches = emptyMarketSearches;
    this.emptyRestaurantSearches = emptyRestaurantSearches;
    this.emptySearchResultMarkets = emptySearchResultMarkets;
    this.emptySearchResultRestaurants = emptySearchResultRestaurants;
    this.recentSearchesList = recentSearchesList;
    this.searchBar = searchBar;
    this.searchTextInputLayout = searchTextInputLayout;
    this.searchToolbar = searchToolbar;
    this.suggestionsList = suggestionsList;
    this.verticalTabsContainer = verticalTabsContainer;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static SearchVendorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVendorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding type.
    return (SearchVendorFragmentBinding)bind(component, view, R.layout.search_vendor_fragment);
  }

  @Deprecated
  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.search_vendor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVendorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // returned detached.
    return inflateInternal(inflater, R.layout.search_vendor_fragment, null, false, component);
  }
}
