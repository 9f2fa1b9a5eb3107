/*
 * Concrete binding for the deeplink layout. Its constructor scans the root view once, fills four
 * slots (the root LinearLayout plus three views with ids) and hands the three views to the base
 * class. No layout expressions are evaluated here. So setViewModel only stores the view model, and
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings just sets and
 * clears mDirtyFlags under a lock on this.
 */
package com.renretix.logger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.BR;
import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModel;

public class DeeplinkBindingImpl extends DeeplinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for the
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryTitle, 1);
    sViewsWithIds.put(R.id.dropdown, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Override
  public void setViewModel(@Nullable DeeplinkViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns false,
    // which tells the caller the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((DeeplinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public DeeplinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: the root at index 0 and indices 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DeeplinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Spinner) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right after construction so that the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it to
      // 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
