/*
 * Binds a shimmer placeholder: a ShimmerFrameLayout root holding a LinearLayout that includes the
 * same row layout seven times. The binding has no variables of its own, so its job is keeping the
 * seven row bindings in step. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed to every row in turn. Its own dirty flag only marks that a pass is due.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SecondLayerShimmerBindingImpl extends SecondLayerShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the LinearLayout, and 2 through 8 are the seven included
        // rows, all registered under slot 1 as their parent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"second_layer_shimmer_row", "second_layer_shimmer_row", "second_layer_shimmer_row", "second_layer_shimmer_row", "second_layer_shimmer_row", "second_layer_shimmer_row", "second_layer_shimmer_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.renretix.detail.R.layout.second_layer_shimmer_row, com.renretix.detail.R.layout.second_layer_shimmer_row,
                com.renretix.detail.R.layout.second_layer_shimmer_row, com.renretix.detail.R.layout.second_layer_shimmer_row,
                com.renretix.detail.R.layout.second_layer_shimmer_row, com.renretix.detail.R.layout.second_layer_shimmer_row,
                com.renretix.detail.R.layout.second_layer_shimmer_row});
        // No views are mapped by id; every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.renretix.baseui.components.views.ShimmerFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of the seven row fields holds one included row binding, read from slots 2 to 8 in
     * order.
     */
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView11;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView12;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView13;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView14;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView15;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView16;
    @Nullable
    private final com.renretix.detail.databinding.SecondLayerShimmerRowBinding mboundView17;

    public SecondLayerShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecondLayerShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        // The root and the LinearLayout lose their binding tags once they are held.
        this.mboundView0 = (com.renretix.baseui.components.views.ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.renretix.detail.databinding.SecondLayerShimmerRowBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        setRootTag(root);
        // The first pass is scheduled only after all seven rows are assigned, because
        // invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variables exist whose changes would need
                // telling apart.
                mDirtyFlags = 0x1L;
        }
        // Each row is invalidated so its own pass runs when this binding executes.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each row in order, and returns true at the first pending
        // one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every row gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local fields are observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is this binding's whole share of the pass; the rest is running each
        // row's pending bindings in order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
