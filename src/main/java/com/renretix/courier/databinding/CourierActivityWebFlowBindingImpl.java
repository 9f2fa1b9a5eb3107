/*
 * Concrete binding for the web-flow layout that has no variables or expressions to apply.
 * Construction collects the two views, tags the root and marks the binding dirty, and
 * executeBindings only clears the dirty flags. mDirtyFlags is the only shared state, and it is
 * read and written under this object's lock.
 */
package com.renretix.courier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.courier.R;

public class CourierActivityWebFlowBindingImpl extends CourierActivityWebFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web fragment frame gets an id slot: slot 1 here matches the index cast to
        // FrameLayout below, and slot 0 holds the root.
        sViewsWithIds.put(R.id.courier_web_fragment, 1);
    }

    public CourierActivityWebFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourierActivityWebFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Empties the container's tag so that setRootTag on the next line can mark the root for
        // this binding.
        this.courierCoordinatorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending, and 0x1L is the only bit this binding uses.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind just resets the flags, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor body runs after this initializer and narrows the
     * value to 0x1L through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
