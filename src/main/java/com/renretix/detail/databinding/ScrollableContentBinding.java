/*
 * Abstract binding for the scrollable results layout: a RecyclerView of results, a suggestion
 * container, and two included layouts, one for no product search results and one for suggested
 * products. It declares eight bindable variables: two adapters, a column count, three Boolean
 * flags, a toast text and a reset-search listener. Their setters are left abstract for the
 * concrete binding, while the getters here just return the stored field. The static inflate and
 * bind methods pass R.layout.scrollable_content to ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.R;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;
import com.renretix.detail.views.adapter.ProductsAdapter;

public abstract class ScrollableContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOfResult;

  /**
   * Holds the binding of the included no-product-search-result layout, not a view; that layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutNoProductSearchResultBinding scrollableContent;

  @NonNull
  public final LinearLayout suggestionContainer;

  /**
   * Binding of the included suggested-products layout; its views are reached through it in the
   * same way.
   */
  @NonNull
  public final LayoutSuggestionsProductsBinding suggestionProductContainer;

  /**
   * Each variable field starts null and the getters return it as is, so callers must handle null
   * until the matching setter has run.
   */
  @Bindable
  protected ProductsAdapter mAdapter;

  /**
   * Boxed Integer and Boolean can hold null as well as a value, so here null is a separate state
   * from 0 or false.
   */
  @Bindable
  protected Integer mColumnCount;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected String mNoResultToastText;

  @Bindable
  protected View.OnClickListener mOnResetSearch;

  @Bindable
  protected Boolean mShowSuggestion;

  @Bindable
  protected NoResultsSuggestionAdapter mSuggestionProductAdapter;

  @Bindable
  protected Boolean mSuggestions;

  protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOfResult, LayoutNoProductSearchResultBinding scrollableContent,
      LinearLayout suggestionContainer,
      LayoutSuggestionsProductsBinding suggestionProductContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOfResult = listOfResult;
    this.scrollableContent = scrollableContent;
    this.suggestionContainer = suggestionContainer;
    this.suggestionProductContainer = suggestionProductContainer;
  }

  /**
   * Abstract here, so storing the value and updating views is up to the concrete binding;
   * getAdapter only reads back mAdapter.
   */
  public abstract void setAdapter(@Nullable ProductsAdapter adapter);

  @Nullable
  public ProductsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setColumnCount(@Nullable Integer columnCount);

  @Nullable
  public Integer getColumnCount() {
    return mColumnCount;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setNoResultToastText(@Nullable String noResultToastText);

  @Nullable
  public String getNoResultToastText() {
    return mNoResultToastText;
  }

  public abstract void setOnResetSearch(@Nullable View.OnClickListener onResetSearch);

  @Nullable
  public View.OnClickListener getOnResetSearch() {
    return mOnResetSearch;
  }

  public abstract void setShowSuggestion(@Nullable Boolean showSuggestion);

  @Nullable
  public Boolean getShowSuggestion() {
    return mShowSuggestion;
  }

  public abstract void setSuggestionProductAdapter(
      @Nullable NoResultsSuggestionAdapter suggestionProductAdapter);

  @Nullable
  public NoResultsSuggestionAdapter getSuggestionProductAdapter() {
    return mSuggestionProductAdapter;
  }

  public abstract void setSuggestions(@Nullable Boolean suggestions);

  @Nullable
  public Boolean getSuggestions() {
    return mSuggestions;
  }

  @NonNull
  public static ScrollableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component means the default one from DataBindingUtil, the same chain the other bindings
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static ScrollableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the scrollable_content layout id, so inflateInternal builds and returns the binding
    // for that layout.
    return ViewDataBinding.<ScrollableContentBinding>inflateInternal(inflater, R.layout.scrollable_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static ScrollableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScrollableContentBinding>inflateInternal(inflater, R.layout.scrollable_content, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
  */
  @Deprecated
  @NonNull
  public static ScrollableContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.scrollable_content, whose binding is
    // this type.
    return (ScrollableContentBinding)bind(component, view, R.layout.scrollable_content);
  }
}
