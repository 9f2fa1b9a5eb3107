/*
 * Concrete shimmer binding whose root is a CardView. The id table gives the four placeholders
 * slots 1 to 4, mapBindings fills a five-slot array from the root, and the constructor passes the
 * slots on to the base class. Rebinding state is one dirty-flag word under the instance lock, set
 * by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.renretix.shop_map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public class ViewShopCardShimmerBindingImpl extends ViewShopCardShimmerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_logo, 1);
    sViewsWithIds.put(R.id.shimmer_name, 2);
    sViewsWithIds.put(R.id.shimmer_rating, 3);
    sViewsWithIds.put(R.id.shimmer_footer, 4);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then leaves only bit 1.
   */
  private long mDirtyFlags = -1L;
  public ViewShopCardShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewShopCardShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field example: shimmerFooter is the first parameter but reads slot 4, while
    // shimmerLogo reads slot 1, as the table above assigns.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    // The layout's root must be a CardView, or this cast throws ClassCastException.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0;
    }
  }
}
