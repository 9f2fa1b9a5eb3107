/*
 * Concrete binding for the message box layout with no variables and no observed fields, so
 * executeBindings only resets the dirty flag to 0. The private constructor takes the root as the
 * message box, clears its tag, stores this binding on the root and calls invalidateAll, which sets
 * the flag to 1 and asks for a rebind.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.views.PeyaMessageBox;

public class AlchemistMessageboxBindingImpl extends AlchemistMessageboxBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Initial -1 makes hasPendingBindings return true until the first binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public AlchemistMessageboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root, which is later cast to
        // PeyaMessageBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // The flag is written under the same lock that hasPendingBindings and invalidateAll use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    private AlchemistMessageboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PeyaMessageBox) bindings[0]
        );
        this.messageBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
