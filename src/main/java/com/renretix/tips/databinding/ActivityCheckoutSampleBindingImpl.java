/*
 * Concrete binding for activity_checkout_sample that finds its child views once and tracks whether
 * a rebind is pending. The constructor maps the tree into five slots, passes them to
 * ActivityCheckoutSampleBinding, and invalidates. There is no variable to apply, so
 * executeBindings only resets the dirty flag.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.view.customviews.TipsCheckOutView;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;
import com.renretix.tips.view.customviews.TipsGenericView;

public class ActivityCheckoutSampleBindingImpl extends ActivityCheckoutSampleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and these ids take slots 1 to 4, giving the five slots
    // requested from mapBindings. widget_view is slot 2 and widget_checkout_view is slot 3, and
    // the constructor's casts follow that order.
    sViewsWithIds.put(R.id.checkout_sample_title, 1);
    sViewsWithIds.put(R.id.widget_view, 2);
    sViewsWithIds.put(R.id.widget_checkout_view, 3);
    sViewsWithIds.put(R.id.widget_total_tip_amount, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityCheckoutSampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCheckoutSampleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TipsCheckOutView) bindings[3]
        , (TipsCheckoutTotalAmountView) bindings[4]
        , (TipsGenericView) bindings[2]
        );
    // Clears the layout tag on the root before setRootTag links the root to this binding.
    this.checkoutSampleRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 1, keeps hasPendingBindings true until executeBindings resets
        // the flag to 0.
        mDirtyFlags = 1;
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
      // Returns true for every id without storing anything.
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
