/*
 * Concrete binding for layout_pills_group_component. At construction it maps the root and the
 * header list into a two-slot array and stores them. It evaluates no expressions. Its only state
 * is mDirtyFlags: it starts nonzero, invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. hasPendingBindings reads the same flag under the same lock.
 */
package com.renretix.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.launcher.R;

public class LayoutPillsGroupComponentBindingImpl extends LayoutPillsGroupComponentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * header_list_item maps to slot 1; slot 0 is the root linear layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root, kept here because the superclass exposes only the list.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header_list_item, 1);
    }

    public LayoutPillsGroupComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the mapped list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutPillsGroupComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the library's lookup tag on the root before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so that a first binding pass is scheduled.
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
