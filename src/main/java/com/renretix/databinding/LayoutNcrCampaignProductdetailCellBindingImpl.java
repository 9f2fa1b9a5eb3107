/*
 * Concrete campaign cell binding with no variables or observed fields. It maps the layout's three
 * views once and keeps the unnamed LinearLayout root privately. It then tracks only a dirty flag,
 * which executeBindings clears without touching any view.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class LayoutNcrCampaignProductdetailCellBindingImpl extends LayoutNcrCampaignProductdetailCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the tag and description take slots 1 and 2 and
        // mapBindings is asked for an array of 3.
        sViewsWithIds.put(R.id.textTag, 1);
        sViewsWithIds.put(R.id.textDescription, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNcrCampaignProductdetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNcrCampaignProductdetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class wants description before tag, so slot 2 is passed first and slot 1
        // second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.renretix.baseui.views.PeyaTag) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view for
        // later lookup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
