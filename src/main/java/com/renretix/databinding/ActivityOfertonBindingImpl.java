/*
 * Concrete binding for the oferton layout that keeps the list's adapter in step with the view
 * model. setViewModel stores the model, sets dirty bit 0x1, notifies property 133 and requests a
 * rebind. When the rebind runs, executeBindings snapshots and clears the flags. If bit 0x1 or the
 * invalidate-all bit 0x2 is set, it reads getAdapter() from the model and passes the result to
 * BindingAdapterKt.setAdapter on the list. setVariable routes id 133 to setViewModel.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class ActivityOfertonBindingImpl extends ActivityOfertonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the refresh layout are found by id, in slots 2 and 3; slots 0 and 1
        // hold the coordinator and the list.
        sViewsWithIds.put(R.id.customPrimaryToolbar, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }

    public ActivityOfertonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the two id'd views plus the views at indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfertonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices don't follow parameter order: the list comes from slot 1 and the toolbar
        // from slot 2, so any reordering must keep these pairs matched.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags left on the two views that were located by tag during mapping.
        this.coordinatorContainer.setTag(null);
        this.ofertonRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone forces a full pass because executeBindings tests the mask 0x3, which
            // covers it.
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
        // Any other id returns false and leaves the model unchanged.
        if (133 == variableId) {
            setViewModel((com.renretix.ncr.oferton.viewmodel.OfertonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.ncr.oferton.viewmodel.OfertonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock before the views are touched, a
            // setViewModel during this pass sets fresh bits and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.renretix.ncr.oferton.viewmodel.OfertonViewModel viewModel = mViewModel;
        com.renretix.ncr.oferton.adapter.OfertonAdapter viewModelAdapter = null;

        // Example: after setViewModel the flags hold 0x1, and after invalidateAll they hold 0x2;
        // both hit mask 0x3, so the adapter is reread. With flags at 0 nothing runs. A null model
        // leaves viewModelAdapter null, and that null is still passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renretix.extensions.BindingAdapterKt.setAdapter(this.ofertonRecyclerView, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
