/*
 * Builds the additional-address-information screen binding from one mapBindings pass over a
 * six-slot array and keeps one dirty bit, since the layout binds no expressions. The private
 * constructor passes the five id-tagged views to the superclass, keeps the root separately as
 * mboundView0, then attaches itself to the root and invalidates so a first binding pass is
 * requested.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public class LocationFlowActivityAdditionalAddressInformationBindingImpl extends LocationFlowActivityAdditionalAddressInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 5 in the mapped array, and slot 0 is the root, which gives the size of 6
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_primary, 1);
    sViewsWithIds.put(R.id.form_content, 2);
    sViewsWithIds.put(R.id.button_save_container, 3);
    sViewsWithIds.put(R.id.btn_done, 4);
    sViewsWithIds.put(R.id.country_selection_content, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LocationFlowActivityAdditionalAddressInformationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LocationFlowActivityAdditionalAddressInformationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renretix.baseui.views.PeyaButton) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // The root is held privately because the public fields only cover views that have ids.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // At this point the field initializer below has already set all bits, so invalidateAll lowers
    // the flags to 0x1, and hasPendingBindings stays true until executeBindings runs.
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
      // Returns true for every id and stores nothing.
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
        // With no expressions to evaluate, a binding pass only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
