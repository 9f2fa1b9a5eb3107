/*
 * Builds the my-addresses screen binding over a seven-slot view array and coordinates it with the
 * included empty-state binding. The constructor maps the views, links the included binding as a
 * child, attaches itself to the root and invalidates. From then on, invalidation, pending-state
 * checks, lifecycle owner changes and binding passes are all forwarded to that child, and a change
 * reported by the child sets flag 0x1. Dirty bits live in mDirtyFlags: 0x1 marks the child as
 * changed and 0x2 marks a full invalidation.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;

public class LocationFlowActivityMyAddressesBindingImpl extends LocationFlowActivityMyAddressesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (mboundView1) hosts the include, and the included layout's binding is stored at slot
    // 2, which is why the constructor casts bindings[2] to the child binding type.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"location_flow_view_user_addresses_empty_data"},
        new int[] {2},
        new int[] {com.renretix.location_flows.R.layout.location_flow_view_user_addresses_empty_data});
    // Id-tagged views take slots 3 to 6; slots 0 to 2 belong to the root, the include host and the
    // child binding, giving the total of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_toolbar_primary, 3);
    sViewsWithIds.put(R.id.result_recycler, 4);
    sViewsWithIds.put(R.id.button_new_address_container, 5);
    sViewsWithIds.put(R.id.btn_new_address, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public LocationFlowActivityMyAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LocationFlowActivityMyAddressesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves index 0 for watching the included binding, which is the
    // index that onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.renretix.baseui.views.PeyaButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[3]
        , (com.renretix.location_flows.databinding.LocationFlowViewUserAddressesEmptyDataBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the child to this binding so its changes reach this one through onFieldChange.
    setContainedBinding(this.placeholderEmptyData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit; the child is invalidated separately on the next
        // line because its flags are its own.
        mDirtyFlags = 0x2L;
    }
    placeholderEmptyData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child alone is enough to report pending work, even when this
    // binding's flags are 0.
    if (placeholderEmptyData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner so any lifecycle-aware data it binds follows the screen.
    placeholderEmptyData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only index 0 exists; any other index falls through and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePlaceholderEmptyData((com.renretix.location_flows.databinding.LocationFlowViewUserAddressesEmptyDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaceholderEmptyData(
      LocationFlowViewUserAddressesEmptyDataBinding PlaceholderEmptyData, int fieldId) {
    // Only BR._all is handled: for example, when the child reports BR._all the flags become 0x1,
    // this returns true and hasPendingBindings turns true, while any narrower field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so a change the child reports during its own
        // pass sets a new bit instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right away so the empty-state views are updated in the
    // same pass as this screen.
    ViewDataBinding.executeBindingsOn(placeholderEmptyData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): placeholderEmptyData
      flag 1 (0x2L): null
    flag mapping end*/
}
