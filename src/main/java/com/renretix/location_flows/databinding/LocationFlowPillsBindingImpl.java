/*
 * A single mapBindings pass fills a three-slot array, and the private constructor casts each slot
 * to the field type the base class declares. No expressions are bound, so the dirty flag is the
 * only state. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * Each does so under this object's lock, so a write on one thread is seen by a read on another.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public class LocationFlowPillsBindingImpl extends LocationFlowPillsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // These slot numbers decide the casts below: pill_text at 1 becomes AppCompatTextView and
        // pill_icon at 2 becomes AppCompatImageView, while the container is the root in slot 0.
        sViewsWithIds.put(R.id.pill_text, 1);
        sViewsWithIds.put(R.id.pill_icon, 2);
    }

    public LocationFlowPillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, LocationFlowPillsBindingImpl.sIncludes, LocationFlowPillsBindingImpl.sViewsWithIds));
    }

    private LocationFlowPillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[0], (AppCompatImageView) views[2], (AppCompatTextView) views[1]);
        mDirtyFlags = -1;
        this.pillContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change triggers a
        // rebind here.
        return false;
    }
}
