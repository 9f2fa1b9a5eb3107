/*
 * Shows or hides the whole shimmer container from the loading flag and drives four included
 * suggestion-row bindings. The constructor maps six slots from the root and keeps the views and
 * row bindings, then calls invalidateAll so the first pass runs. setLoading and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings reads and clears
 * those bits, sets the root's visibility, then runs the rows' own passes.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.detail.BR;
import com.renretix.detail.R;

public class LayoutSearchSuggestionShimmerBindingImpl extends LayoutSearchSuggestionShimmerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 is the root, 1 the LinearLayout, and 2 to 5 the four rows.
    // setIncludes records that the view in slot 1 contains those four includes, each inflated from
    // item_search_suggestions_shimmer.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"item_search_suggestions_shimmer", "item_search_suggestions_shimmer", "item_search_suggestions_shimmer", "item_search_suggestions_shimmer"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.item_search_suggestions_shimmer,
            R.layout.item_search_suggestions_shimmer, R.layout.item_search_suggestions_shimmer,
            R.layout.item_search_suggestions_shimmer});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ShimmerFrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * These are the row bindings taken from slots 2 to 5, in the order the includes are listed.
   */
  @Nullable
  private final ItemSearchSuggestionsShimmerBinding mboundView11;
  @Nullable
  private final ItemSearchSuggestionsShimmerBinding mboundView12;
  @Nullable
  private final ItemSearchSuggestionsShimmerBinding mboundView13;
  @Nullable
  private final ItemSearchSuggestionsShimmerBinding mboundView14;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public LayoutSearchSuggestionShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutSearchSuggestionShimmerBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ShimmerFrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ItemSearchSuggestionsShimmerBinding) bindings[2];
    // Makes this binding the container of the included row binding.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ItemSearchSuggestionsShimmerBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (ItemSearchSuggestionsShimmerBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (ItemSearchSuggestionsShimmerBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything, and bit 0x1 (set by setLoading) means only loading
      // changed. The initial value of -1 keeps every bit set until this first call.
      mDirtyFlags = 2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true if this binding has any dirty bit, or if any row reports pending work. The
      // rows are checked in order, and the first true ends the check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.loading is accepted. A value that is neither Boolean nor null makes the cast throw
    // ClassCastException, and any other id returns false.
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor received a local field count of 0, so no field change ever marks this
    // binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setLoading that runs during this pass
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    int loadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // read safeUnbox(loading)
        boolean loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
      if((dirtyFlags & 0x3L) != 0) {
        if(loadingBoolean) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read safeUnbox(loading) ? View.VISIBLE : View.GONE
        loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setVisibility(loadingViewVISIBLEViewGONE);
    }
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
  }
}
