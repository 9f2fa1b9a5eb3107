/*
 * Concrete binding for the tracking layout. The constructor collects six slots from the root view,
 * passes five of them to the base class reordered into its parameter order, keeps slot 0 as the
 * root ConstraintLayout, and then requests a first rebind. Nothing in the layout is bound to
 * expressions, so setViewModel only keeps the view model and executeBindings only clears
 * mDirtyFlags. That flag, read and written while holding the lock on this, is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.renretix.logger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.BR;
import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.tracking.TrackingViewModel;

public class GtmTrackingBindingImpl extends GtmTrackingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order from 1 to 5, since mapBindings reserves slot 0 for the root.
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.itemCount, 2);
    sViewsWithIds.put(R.id.btnFilterList, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public void setViewModel(@Nullable TrackingViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only BR.viewModel and returns false for any other id without changing state. A
    // non-null value that is not a TrackingViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TrackingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public GtmTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests six slots: the root and the five registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GtmTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example, search is slot 1 but the last argument, and itemCount is slot 2 but the
    // second argument. Editing sViewsWithIds therefore means re-checking every index here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        , (SearchView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, after which setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The nonzero value keeps hasPendingBindings returning true until executeBindings resets it.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set initially, and the constructor's invalidateAll overwrites this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
