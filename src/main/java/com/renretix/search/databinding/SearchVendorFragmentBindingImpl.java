/*
 * Concrete binding for the search vendor screen: mapBindings fills a twelve-slot array from the
 * root ConstraintLayout and eleven ids, and the constructor casts those slots into the parent's
 * fields. With no variables or observable fields, the binding state is a single dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.renretix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.search.R;

public class SearchVendorFragmentBindingImpl extends SearchVendorFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot; slot 0 is kept for the root, so the largest slot, 11, plus the root
    // gives the count of 12 used below.
    sViewsWithIds.put(R.id.empty_restaurant_searches, 1);
    sViewsWithIds.put(R.id.empty_market_searches, 2);
    sViewsWithIds.put(R.id.empty_search_result_markets, 3);
    sViewsWithIds.put(R.id.empty_search_result_restaurants, 4);
    sViewsWithIds.put(R.id.appBarContainer, 5);
    sViewsWithIds.put(R.id.searchToolbar, 6);
    sViewsWithIds.put(R.id.verticalTabsContainer, 7);
    sViewsWithIds.put(R.id.searchTextInputLayout, 8);
    sViewsWithIds.put(R.id.search_bar, 9);
    sViewsWithIds.put(R.id.suggestions_list, 10);
    sViewsWithIds.put(R.id.recent_searches_list, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public SearchVendorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SearchVendorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the parent's parameter order, for example slot 5 becomes
    // appBarContainer and slot 2 emptyMarketSearches; zero local fields are observed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (View) bindings[2]
        , (View) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[11]
        , (PeyaSearchView) bindings[9]
        , (TextInputLayout) bindings[8]
        , (Toolbar) bindings[6]
        , (RecyclerView) bindings[10]
        , (TabLayout) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, replacing the initial value of -1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view properties are set here.
      mDirtyFlags = 0;
    }
  }
}
