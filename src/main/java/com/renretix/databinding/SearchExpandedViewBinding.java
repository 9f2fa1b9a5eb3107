/*
 * Declares the typed view handles and five bindable values for the search_expanded_view layout,
 * plus the static entry points that produce a binding for it. Callers get an instance through
 * inflate or bind, which pass the layout resource to the data binding library along with either
 * the default binding component or one given explicitly. Values come in through the abstract
 * setters. A subclass must implement each setter to store into the protected field that the
 * matching getter reads back.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.components.layouts.CustomSwipeToRefreshLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.home.ui.component.ShopListLoaderView;
import com.renretix.home.ui.component.empty.EmptySearchView;
import com.renretix.shoplist.view.customviews.FilterButtonView;

/**
 * Abstract so that a concrete subclass supplies the setters and the binding logic; the view fields
 * are final and assigned once in the constructor, so they stay fixed for the life of the binding.
 */
public abstract class SearchExpandedViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton cancelCloseSearchView;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final ShopListLoaderView homeLoader;

  @NonNull
  public final RecyclerView lastSearchRecyclerView;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so callers reach its
   * views and variables through it.
   */
  @NonNull
  public final LayoutEmptySearchImageBinding noSearchLayout;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final FrameLayout scrSearch;

  @NonNull
  public final EmptySearchView searchEmptyView;

  @NonNull
  public final AppBarLayout searchExtendedAppBar;

  @NonNull
  public final PeyaSearchView searchExtendedBar;

  @NonNull
  public final FilterButtonView searchFilterButton;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final RelativeLayout searchViewContainer;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleLastSearchRecyclerView;

  /**
   * The getters return these backing fields unchanged; nothing here assigns them, so a null from a
   * getter can mean the setter was never called.
   */
  @Bindable
  protected View.OnClickListener mOnFilter;

  @Bindable
  protected String mEmptyMessage;

  @Bindable
  protected Boolean mShowFilter;

  @Bindable
  protected Boolean mShowSearchHint;

  @Bindable
  protected Boolean mShowEmptyDescription;

  /**
   * Receives views already located in the inflated hierarchy and stores them without any null
   * check, so the caller must resolve each one; _localFieldCount tells the base class how many
   * observed fields it tracks.
   */
  protected SearchExpandedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton cancelCloseSearchView, Toolbar customToolbar, ShopListLoaderView homeLoader,
      RecyclerView lastSearchRecyclerView, LayoutEmptySearchImageBinding noSearchLayout,
      RecyclerView resultsRecyclerView, FrameLayout scrSearch, EmptySearchView searchEmptyView,
      AppBarLayout searchExtendedAppBar, PeyaSearchView searchExtendedBar,
      FilterButtonView searchFilterButton, TextInputLayout searchTextInputLayout,
      RelativeLayout searchViewContainer, RecyclerView suggestionsRecyclerView,
      CustomSwipeToRefreshLayout swipeRefreshLayout, TextView titleLastSearchRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCloseSearchView = cancelCloseSearchView;
    this.customToolbar = customToolbar;
    this.homeLoader = homeLoader;
    this.lastSearchRecyclerView = lastSearchRecyclerView;
    this.noSearchLayout = noSearchLayout;
    this.resultsRecyclerView = resultsRecyclerView;
    this.scrSearch = scrSearch;
    this.searchEmptyView = searchEmptyView;
    this.searchExtendedAppBar = searchExtendedAppBar;
    this.searchExtendedBar = searchExtendedBar;
    this.searchFilterButton = searchFilterButton;
    this.searchTextInputLayout = searchTextInputLayout;
    this.searchViewContainer = searchViewContainer;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLastSearchRecyclerView = titleLastSearchRecyclerView;
  }

  /**
   * An implementation must assign mOnFilter here, or getOnFilter keeps returning the old value.
   */
  public abstract void setOnFilter(@Nullable View.OnClickListener onFilter);

  @Nullable
  public View.OnClickListener getOnFilter() {
    return mOnFilter;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  /**
   * Boolean rather than boolean, so null is accepted and the implementation decides what null
   * means.
   */
  public abstract void setShowFilter(@Nullable Boolean showFilter);

  @Nullable
  public Boolean getShowFilter() {
    return mShowFilter;
  }

  public abstract void setShowSearchHint(@Nullable Boolean showSearchHint);

  @Nullable
  public Boolean getShowSearchHint() {
    return mShowSearchHint;
  }

  public abstract void setShowEmptyDescription(@Nullable Boolean showEmptyDescription);

  @Nullable
  public Boolean getShowEmptyDescription() {
    return mShowEmptyDescription;
  }

  /**
   * Inflates with no parent and the default binding component by delegating to the two-argument
   * overload.
   */
  @NonNull
  public static SearchExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given but attachToRoot is false, root still supplies layout parameters while the
   * new view stays detached, as with LayoutInflater.
   */
  @NonNull
  public static SearchExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the binding to R.layout.search_expanded_view; inflateInternal inflates that layout and
    // returns the binding the library builds for it, typed by the explicit generic argument.
    return ViewDataBinding.<SearchExpandedViewBinding>inflateInternal(inflater, R.layout.search_expanded_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<SearchExpandedViewBinding>inflateInternal(inflater, R.layout.search_expanded_view, null, false, component);
  }

  /**
   * The view must come from a search_expanded_view hierarchy; binds it using the default
   * component.
   */
  public static SearchExpandedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchExpandedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (SearchExpandedViewBinding)bind(component, view, R.layout.search_expanded_view);
  }
}
