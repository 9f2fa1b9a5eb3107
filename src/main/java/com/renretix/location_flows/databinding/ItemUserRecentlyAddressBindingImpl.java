/*
 * Builds the recently-used-address row binding from a single mapBindings pass and tracks one dirty
 * bit, since no data is bound to the views. The private constructor distributes the mapped views
 * to the superclass, then registers the binding on the root and calls invalidateAll so a rebind is
 * requested right away.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public class ItemUserRecentlyAddressBindingImpl extends ItemUserRecentlyAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array returned by mapBindings; slot 0 holds the root, so the three
    // ids take slots 1 to 3 and the array size is 4.
    sViewsWithIds.put(R.id.image_place_type, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  /**
   * All bits set makes hasPendingBindings return true from construction; invalidateAll in the
   * constructor then replaces the value with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemUserRecentlyAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so running bindings only resets the flag to 0, and hasPendingBindings
        // then reports false.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports success for any id without keeping the value.
      boolean variableSet = true;
    return variableSet;
  }

  private ItemUserRecentlyAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, so divider comes from slot 3 even
    // though it is passed first.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    // The root tag is cleared once mapping has used it, and setRootTag links this binding to the
    // root view.
    this.itemAutocompletePrediction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
