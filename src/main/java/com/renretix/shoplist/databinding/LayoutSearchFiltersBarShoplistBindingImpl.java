/*
 * Puts the search bar binding into effect by recording which inputs changed in a bit mask and
 * updating only the affected views when executeBindings runs. Each setter stores its value, sets
 * its own bit, notifies property observers and requests a rebind; invalidateAll sets a bit that
 * every update block checks. executeBindings copies and clears the mask under the object lock. It
 * then maps showFilter to a visibility and foodStyle to one of two drawables, and assigns the
 * listeners, the background, the visibility and the hint text.
 */
package com.renretix.shoplist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.shoplist.BR;
import com.renretix.shoplist.R;

public class LayoutSearchFiltersBarShoplistBindingImpl extends LayoutSearchFiltersBarShoplistBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps five view ids to slots 6 to 10 of the bindings array; those views receive no bound
   * values, while slots 0 to 5 hold the views whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_filters_bar_search, 6);
    sViewsWithIds.put(R.id.ic_header_search_icon, 7);
    sViewsWithIds.put(R.id.filters_scroll_view, 8);
    sViewsWithIds.put(R.id.filters_below_search_container, 9);
    sViewsWithIds.put(R.id.flexbox_below_search, 10);
  }

  /**
   * Bits 0x1 hint, 0x2 onFilterAction, 0x4 showFilter, 0x8 onSearchAction, 0x10 foodStyle, 0x20
   * full refresh; starting at -1 sets every bit, so a pending state is reported even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutSearchFiltersBarShoplistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 covers slots 0 to 10 used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutSearchFiltersBarShoplistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (com.renretix.shoplist.view.customviews.FilterButtonView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.HorizontalScrollView) bindings[8]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (com.renretix.baseui.views.PeyaCard) bindings[1]
        , (com.renretix.shoplist.view.customviews.FilterButtonView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.filtersBelowSearchBtn.setTag(null);
    this.mainContainer.setTag(null);
    this.searchBarClicked.setTag(null);
    this.searchBarContainer.setTag(null);
    this.searchFiltersBarFilter.setTag(null);
    this.searchText.setTag(null);
    // Stores this binding on the root view so that bind can later find it from the view.
    setRootTag(root);
    // Ensures the first executeBindings applies every input, including ones still null, so no view
    // keeps its layout default by accident.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x20 is part of every mask tested in executeBindings
        // (0x21, 0x22, 0x24, 0x28, 0x30), so this single bit triggers all five updates.
        mDirtyFlags = 0x20L;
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
    // Dispatches on the variable id and casts the value; a value of the wrong type throws
    // ClassCastException, and an unknown id returns false without changing anything.
    boolean variableSet = true;
    if (BR.hint == variableId) {
      setHint((String) variable);
    }
    else if (BR.onFilterAction == variableId) {
      setOnFilterAction((android.view.View.OnClickListener) variable);
    }
    else if (BR.showFilter == variableId) {
      setShowFilter((Boolean) variable);
    }
    else if (BR.onSearchAction == variableId) {
      setOnSearchAction((android.view.View.OnClickListener) variable);
    }
    else if (BR.foodStyle == variableId) {
      setFoodStyle((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable objects are registered, so field changes never trigger a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      // The bit is ORed under the lock so that a concurrent setter or executeBindings cannot lose
      // it; notifyPropertyChanged then tells observers, and requestRebind schedules
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  public void setOnFilterAction(@Nullable android.view.View.OnClickListener OnFilterAction) {
    this.mOnFilterAction = OnFilterAction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onFilterAction);
    super.requestRebind();
  }

  @Override
  public void setShowFilter(@Nullable Boolean ShowFilter) {
    this.mShowFilter = ShowFilter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showFilter);
    super.requestRebind();
  }

  @Override
  public void setOnSearchAction(@Nullable android.view.View.OnClickListener OnSearchAction) {
    this.mOnSearchAction = OnSearchAction;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onSearchAction);
    super.requestRebind();
  }

  @Override
  public void setFoodStyle(@Nullable Boolean FoodStyle) {
    this.mFoodStyle = FoodStyle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.foodStyle);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared in one locked step, so a setter that runs while views are
    // being updated sets a fresh bit and causes another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    android.view.View.OnClickListener onFilterAction = mOnFilterAction;
    java.lang.Boolean showFilter = mShowFilter;
    android.view.View.OnClickListener onSearchAction = mOnSearchAction;
    java.lang.Boolean foodStyle = mFoodStyle;

    int showFilterViewVISIBLEViewGONE = 0;
    boolean safeUnboxShowFilter = false;
    int foodStyleSearchBarFoodSearchBarFoodDrawablePeyaSearchBarPlatinumBackground = 0;
    android.graphics.drawable.Drawable searchBarContainerAndroidDrawableBackgroundPeyaSearchBarPlatinumBackgroundSearchBarContainerContextSearchBarFoodDrawableSearchBarContainerContextPeyaSearchBarPlatinumBackground = null;
    boolean safeUnboxFoodStyle = false;

    // Example: after only setShowFilter(true) the mask is 0x4, and 0x4 & 0x24 is non-zero, so the
    // filter becomes VISIBLE; setShowFilter(null) unboxes to false and gives GONE.
    if ((dirtyFlags & 0x24L) != 0) {

            // read showFilter
            safeUnboxShowFilter = androidx.databinding.ViewDataBinding.safeUnbox(showFilter);
        if((dirtyFlags & 0x24L) != 0) {
            if(safeUnboxShowFilter) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read showFilter ? View.VISIBLE : View.GONE
            showFilterViewVISIBLEViewGONE = ((safeUnboxShowFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // foodStyle true selects search_bar_food; false or null selects
    // peya_search_bar_platinum_background. The drawable is loaded through AppCompatResources using
    // the context of searchBarContainer.
    if ((dirtyFlags & 0x30L) != 0) {

            // read foodStyle
            safeUnboxFoodStyle = androidx.databinding.ViewDataBinding.safeUnbox(foodStyle);
        if((dirtyFlags & 0x30L) != 0) {
            if(safeUnboxFoodStyle) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // read foodStyle ? @drawable/search_bar_food : @drawable/peya_search_bar_platinum_background
            foodStyleSearchBarFoodSearchBarFoodDrawablePeyaSearchBarPlatinumBackground = ((safeUnboxFoodStyle) ? (R.drawable.search_bar_food) : (R.drawable.peya_search_bar_platinum_background));

            // read AppCompatResources.getDrawable(searchBarContainer.getContext(), foodStyle ? @drawable/search_bar_food : @drawable/peya_search_bar_platinum_background)
            searchBarContainerAndroidDrawableBackgroundPeyaSearchBarPlatinumBackgroundSearchBarContainerContextSearchBarFoodDrawableSearchBarContainerContextPeyaSearchBarPlatinumBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchBarContainer.getContext(), foodStyleSearchBarFoodSearchBarFoodDrawablePeyaSearchBarPlatinumBackground);
    }
    // Both filter buttons get the same listener; a null listener leaves them with no click
    // handler.
    if ((dirtyFlags & 0x22L) != 0) {

        this.filtersBelowSearchBtn.setOnClickListener(onFilterAction);
        this.searchFiltersBarFilter.setOnClickListener(onFilterAction);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.searchBarClicked.setOnClickListener(onSearchAction);
    }
    // Uses the same 0x30 mask as the block that loads the drawable, so the drawable is always
    // computed before it is applied.
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchBarContainer, searchBarContainerAndroidDrawableBackgroundPeyaSearchBarPlatinumBackgroundSearchBarContainerContextSearchBarFoodDrawableSearchBarContainerContextPeyaSearchBarPlatinumBackground);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        // Only searchFiltersBarFilter is shown or hidden; filtersBelowSearchBtn keeps its
        // visibility from the layout.
        this.searchFiltersBarFilter.setVisibility(showFilterViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // Runs when the hint changes or on a full refresh; a null hint is passed through to the
        // text adapter unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, hint);
    }
  }
}
