/*
 * Finds the shipping info views and tracks whether a bind pass is pending. mapBindings fills a
 * 12-slot array using only view ids, since this layout has no includes. The constructor passes
 * each slot to the superclass, clears the root's lookup tag, tags the root and schedules a first
 * pass. A single dirty bit (0x1) is the only state. It is set by invalidateAll and cleared by
 * executeBindings, which has nothing else to do because the layout binds no variables.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutShoplistInfoCardShippingInfoBindingImpl extends LayoutShoplistInfoCardShippingInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Slots 1 to 11 come from these ids; slot 0 is the root, which the constructor casts to
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_view_express, 1);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_time, 2);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_separator, 3);
    sViewsWithIds.put(com.renretix.shoplist.R.id.distanceContainer, 4);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_distance, 5);
    sViewsWithIds.put(com.renretix.shoplist.R.id.walkingTime, 6);
    sViewsWithIds.put(com.renretix.shoplist.R.id.walkingTimeValue, 7);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_separatorDistance, 8);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_shipping, 9);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_separatorMinimum, 10);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_minimum, 11);
  }

  public LayoutShoplistInfoCardShippingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 matches the slot count: the root plus the 11 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutShoplistInfoCardShippingInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, so onFieldChange is never routed a slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag mapBindings used to find the root.
    this.infoCardShippingInfoContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; when this binding is timeContainer of the info card, the
        // parent's invalidateAll calls this.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // hasPendingBindings on the info card reads this through timeContainer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
