/*
 * Implements the activity_product_list binding, which has no variables and no observed fields, so
 * a bind pass only clears a dirty flag. The public constructor asks mapBindings for two slots:
 * slot 0 is the root CoordinatorLayout and slot 1 is the view with id app_bar_container. The
 * private constructor passes these to the base class, clears the root's tag, stores this binding
 * on the root and schedules a first rebind through invalidateAll.
 */
package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.productlist.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * resets it to 0. invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Sends the app bar view to slot 1 of the array that mapBindings fills. Slot 0 is always
        // the root.
        sViewsWithIds.put(R.id.app_bar_container, 1);
    }

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so every id is answered with true and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
