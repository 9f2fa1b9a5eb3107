/*
 * Concrete binding for the one-click layout. It finds the button, the loader and the
 * ConstraintLayout root once, at construction. No variables or observable fields exist, so the
 * whole lifecycle is a dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view, each step under the instance
 * lock.
 */
package com.renretix.food_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public class FoodOneClickLayoutBindingImpl extends FoodOneClickLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the two ids take slots 1 and 2. With the root that makes
        // 3 slots, the size passed to mapBindings.
        sViewsWithIds.put(R.id.one_click_button, 1);
        sViewsWithIds.put(R.id.one_click_loader, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FoodOneClickLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FoodOneClickLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the map above: bindings[1] is the one_click_button view and
        // bindings[2] is the one_click_loader view. The casts throw ClassCastException if the
        // layout gives either id to another widget type.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // The root is kept privately and its tag is cleared after mapBindings used it. setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored because no variables exist, and true is returned for every id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
