/*
 * Concrete binding for the subscribed-alliance layout. It pulls the coordinator, fragment
 * container and toolbar out of a mapped bindings array and keeps pending work in one flag word.
 * The constructor maps the views, clears the container tag, tags the root, then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later resets
 * the flags, so hasPendingBindings returns true only between those two steps. There are no
 * observed fields, so field changes never mark anything dirty.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.detail.R;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public class SubscribedAllianceActivityBindingImpl extends SubscribedAllianceActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view ID its slot in the bindings array: the fragment container goes to 1 and the
    // toolbar to 2. These are the slots the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(com.renretix.fwf.R.id.toolbar, 2);
  }

  /**
   * Any nonzero value means a rebind is pending. Every read and write of it is done under the lock
   * on this.
   */
  private long mDirtyFlags = -1;

  public SubscribedAllianceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, matching indices 0 to 2 that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SubscribedAllianceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (CustomPrimaryToolbar) bindings[2]
        );
    // The container's tag is cleared before setRootTag puts a tag on the root.
    this.coordinatorContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind, so a pass that the request schedules already sees
        // work pending.
        mDirtyFlags = 0x2L;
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
    // 155 is the generated id of the "viewModel" binding variable
    if (155 == variableId) {
      setViewModel((SubscribedAllianceViewModel) variable);
    }
    else {
      // Any other ID leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubscribedAllianceViewModel ViewModel) {
    // Stores the reference that getViewModel reads back.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count passed to the base class is zero.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
