/*
 * Concrete binding for fragment_my_coupons. The constructor resolves the layout's views into a
 * four-slot array, passes them to the base class and schedules a first rebind. executeBindings
 * does no view work and only clears the dirty flags. setViewModel stores the model without marking
 * anything dirty or requesting a rebind, so the model never reaches any view through this class.
 */
package com.renretix.vouchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.vouchers.BR;
import com.renretix.vouchers.R;
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel;

public class FragmentMyCouponsBindingImpl extends FragmentMyCouponsBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of the three child views to slots 1 to 3. Slot 0 is left for the root view,
    // containerView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.containerCouponList, 1);
    sViewsWithIds.put(R.id.retryScreen, 2);
    sViewsWithIds.put(R.id.unavailableScreen, 3);
  }

  /**
   * Starts with all bits set, so a fresh binding reports pending work until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMyCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the root's tag once its reference has been taken from the bindings array.
    this.containerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the whole binding dirty. hasPendingBindings then reports true until
        // executeBindings resets the flags to zero.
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
    if (BR.viewModel == variableId) {
      // Passing a non-null object of another type under the viewModel id throws ClassCastException
      // here.
      setViewModel((CouponsStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CouponsStateViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the base was built with a local field count of 0.
    return false;
  }

}
