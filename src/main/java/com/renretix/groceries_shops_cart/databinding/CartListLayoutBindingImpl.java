/*
 * Maps the inflated cart list tree into four slots, passes the RecyclerView and shimmer to the
 * base class, and keeps the root and slot 1 privately. A single dirty flag records pending work,
 * and executeBindings clears it without touching any view.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_shops_cart.R;

public class CartListLayoutBindingImpl extends CartListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 2 and 3 are found by id; slot 0 is the root and slot 1 has no entry here, so
    // mapBindings locates it by its tag, which the constructor clears.
    sViewsWithIds.put(R.id.shimmer, 2);
    sViewsWithIds.put(R.id.items_list, 3);
  }
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Starts with all bits set, so a fresh binding reports pending work; invalidateAll sets it to 1
   * and executeBindings to 0.
   */
  private long mDirtyFlags = -1L;

  public CartListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root, slot 1 and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CartListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (View) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Both mapped views lose their tags once mapping is done; setRootTag then attaches this
    // binding to the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Nothing is bound to any view, so a rebind only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
