/*
 * Concrete binding for the exception layout. Its constructor resolves six slots from the root
 * view, casts five of them to the public views and keeps the root ConstraintLayout, then schedules
 * a first rebind. No layout expressions are evaluated, so setViewModel only stores the view model
 * and executeBindings only clears the dirty flag. The mDirtyFlags field, guarded by synchronizing
 * on this, links invalidateAll, hasPendingBindings and executeBindings.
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
import com.renretix.logger.businesslogic.viewmodels.exception.ExceptionViewModel;

public class ExceptionBindingImpl extends ExceptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow layout order, with search at 1, itemCount at 2, btnFilterList at 3,
    // recyclerView at 4 and progress at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.itemCount, 2);
    sViewsWithIds.put(R.id.btnFilterList, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public void setViewModel(@Nullable ExceptionViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches only BR.viewModel. The cast throws ClassCastException if a non-null value of another
    // type is passed, while null is stored as is.
    if (BR.viewModel == variableId) {
      setViewModel((ExceptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ExceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ExceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the base constructor's parameter order. For example,
    // btnFilterList sits in slot 3 yet is the first view argument, so changing sViewsWithIds means
    // changing these indexes too.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        , (SearchView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is nonzero, so a rebind stays pending until executeBindings runs.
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
    // No observable fields are registered (local field count 0), so no field change ever asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at start, and the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
