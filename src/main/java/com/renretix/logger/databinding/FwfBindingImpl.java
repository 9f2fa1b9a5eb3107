/*
 * Concrete binding for the fwf layout. It builds a six-slot array from the root view, hands five
 * slots to the base constructor in its parameter order, and keeps slot 0 as the root
 * ConstraintLayout. Because no expressions are bound, setViewModel just stores the view model and
 * executeBindings just resets mDirtyFlags to 0. invalidateAll sets that flag and requests a
 * rebind, and hasPendingBindings reports whether the flag is still set.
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
import com.renretix.logger.businesslogic.viewmodels.fwf.FwfViewModel;

public class FwfBindingImpl extends FwfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-to-slot table starts at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.itemCount, 2);
    sViewsWithIds.put(R.id.btnFilterList, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public void setViewModel(@Nullable FwfViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled. Other ids return false and change nothing, and a non-null
    // value of the wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((FwfViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FwfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are requested: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FwfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, progress is registered as slot 5 and recyclerView as slot 4, but they are
    // passed third and fourth to match the base constructor. Renumbering the table requires
    // matching changes here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        , (SearchView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's plain tag before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting a nonzero flag is what makes hasPendingBindings return true until the next
      // executeBindings.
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
    // With a local field count of 0 no fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Begins with every bit set; invalidateAll in the constructor narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
