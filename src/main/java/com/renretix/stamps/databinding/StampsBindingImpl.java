/*
 * Concrete binding for fragment_stamps that finds its child views once and tracks whether a rebind
 * is pending. The constructor maps the view tree into a four-slot array, hands the slots to
 * StampsBinding, then marks everything dirty. executeBindings only clears the dirty flag, and
 * setViewModel stores the model without writing it to any view.
 */
package com.renretix.stamps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.stamps.BR;
import com.renretix.stamps.R;
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModel;

public class StampsBindingImpl extends StampsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root SwipeRefreshLayout and these three ids take slots 1 to 3, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.contentEmptyView, 2);
    sViewsWithIds.put(R.id.goToShop, 3);
  }

  private long mDirtyFlags = -1L;

  public StampsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StampsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (PeyaButton) bindings[3]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the layout tag on the root, which DataBinderMapperImpl has already checked, before
    // setRootTag links the root to this binding.
    this.swipe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 2, keeps hasPendingBindings true until executeBindings resets
        // the flag to 0.
        mDirtyFlags = 2;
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
    // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((StampsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StampsViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
