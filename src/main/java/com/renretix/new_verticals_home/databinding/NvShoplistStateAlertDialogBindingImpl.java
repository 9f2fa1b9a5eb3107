/*
 * Completes the dialog binding. mapBindings fills eight slots from the root view, and the private
 * constructor hands seven of them to the parent while keeping the root FrameLayout itself. It then
 * tags the root and marks itself dirty. There are no variables or observed fields, so rebinding
 * only clears the dirty flag.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.new_verticals_home.R;

public class NvShoplistStateAlertDialogBindingImpl extends NvShoplistStateAlertDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shoplist_dialog_root_container, 1);
        sViewsWithIds.put(R.id.shoplist_dialog_image, 2);
        sViewsWithIds.put(R.id.shoplist_dialog_title, 3);
        sViewsWithIds.put(R.id.shoplist_dialog_message, 4);
        sViewsWithIds.put(R.id.shoplist_dialog_question, 5);
        sViewsWithIds.put(R.id.button_primary, 6);
        sViewsWithIds.put(R.id.button_secondary, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NvShoplistStateAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NvShoplistStateAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[6]
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the outer FrameLayout, which the parent has no field for, so it is kept here;
        // the parent's root container comes from slot 1 inside it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for any variableId without storing the value; no field receives it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means a field change never asks for a rebind; the field count of 0 shows
     * that no observables are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; with no expressions there is nothing else to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
