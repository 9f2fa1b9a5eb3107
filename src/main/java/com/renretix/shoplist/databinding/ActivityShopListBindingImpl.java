/*
 * Concrete binding for activity_shop_list. mapBindings walks the root view and fills a three-slot
 * array: slot 0 holds the root CoordinatorLayout, and slots 1 and 2 hold the app bar and frame
 * container, as mapped in sViewsWithIds. The private constructor casts these slots and hands them
 * on. No variables are bound, so the dirty flag only records that a rebind was requested.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;
import com.renretix.shoplist.view.customviews.ShopListAppBar;

public class ActivityShopListBindingImpl extends ActivityShopListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the bindings indexes that the private constructor casts; slot
    // 0 is reserved for the root.
    sViewsWithIds.put(R.id.shop_list_app_bar_container, 1);
    sViewsWithIds.put(R.id.frame_container, 2);
  }
  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityShopListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the slot count: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityShopListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ShopListAppBar) bindings[1]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Clears the binding tag that the inflated layout put on the root view, and setRootTag then
    // associates this binding with the root.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the single flag dirty; executeBindings resets it to 0, and hasPendingBindings
        // reports any nonzero value.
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
    return true;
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
