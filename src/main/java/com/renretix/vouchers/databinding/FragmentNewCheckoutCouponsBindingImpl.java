/*
 * Concrete binding for fragment_new_checkout_coupons. The constructor fills a four-slot view
 * array, hands the views to the base class and requests a first rebind. executeBindings only
 * clears the dirty flags and touches no views. setViewModel just stores the model, with no dirty
 * flag and no rebind request.
 */
package com.renretix.vouchers.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.vouchers.BR;
import com.renretix.vouchers.R;
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel;

public class FragmentNewCheckoutCouponsBindingImpl extends FragmentNewCheckoutCouponsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the child views located by these ids, and slot 0 holds the root view.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.containerCouponList, 1);
    sViewsWithIds.put(R.id.retryScreen, 2);
    sViewsWithIds.put(R.id.unavailableScreen, 3);
  }

  /**
   * All bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewCheckoutCouponsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNewCheckoutCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, becomes containerView. Indexes 1 to 3 follow the order in which ids
    // were put into sViewsWithIds.
    super(bindingComponent, root, 0, (View) bindings[1], (RelativeLayout) bindings[0],  (View) bindings[2],  (View) bindings[3]);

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
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 marks the whole binding dirty until executeBindings resets it to zero.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable CouponsStateViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A non-null object of another type passed under the viewModel id throws ClassCastException.
      setViewModel((CouponsStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
