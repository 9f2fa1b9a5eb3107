/*
 * Binds the validation map layout to its parent's two fields. sViewsWithIds puts the back button
 * in slot 1 and the container in slot 2. mapBindings fills a three-slot array whose slot 0 is the
 * CoordinatorLayout root. No variables are declared, so the dirty flag merely tracks whether a
 * rebind was requested.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renretix.location_flows.R;

public class LocationFlowActivityValidationMapBindingImpl extends LocationFlowActivityValidationMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabCircleBack, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public LocationFlowActivityValidationMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two views with ids. Adding an id'd view would need a
        // larger count and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationFlowActivityValidationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag now that mapping has used it, then records this binding on the
        // root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules the rebind rather than running
                // it now.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing it, since the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Nothing is bound to the views, so running the bindings just resets the pending flag
            // to zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
