/*
 * Implements the menu-dialog binding, which maps six views and has no bound expressions or
 * variables. A dirty-flag word starting at -1L makes hasPendingBindings true until the first pass.
 * invalidateAll sets it to 0x1L and requests a rebind, and executeBindings only resets it to 0
 * under the lock.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.R;

@SuppressWarnings("PMD")
public class MenuChoiceDialogBindingImpl extends MenuChoiceDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five children are found by id and put into slots 1 to 5. Slot 0, the root, is filled by
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.view_decorator, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.tv_header_bottom_sheet, 3);
        sViewsWithIds.put(R.id.bt_cancel_bottom_sheet, 4);
        sViewsWithIds.put(R.id.list_menu_options, 5);
    }

    private long mDirtyFlags = -1L;

    public MenuChoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MenuChoiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order, not
        // the slot order.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ListView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the root's tag once it has been captured in the bindings array.
        this.bottomSheetLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices because there is nothing finer-grained to track.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
