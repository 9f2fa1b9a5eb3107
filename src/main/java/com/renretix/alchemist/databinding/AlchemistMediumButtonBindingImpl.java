/*
 * Concrete binding for the medium button layout that holds no variables and observes no fields, so
 * a binding pass only clears the dirty flag. The private constructor maps the root, clears its
 * tag, stores this binding on it and calls invalidateAll, which sets the flag to 1 and requests a
 * rebind. executeBindings later sets the flag back to 0.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.views.PeyaButton;

public class AlchemistMediumButtonBindingImpl extends AlchemistMediumButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a new instance reads as pending even before invalidateAll runs; any non-zero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public AlchemistMediumButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root view itself, which the private constructor casts
        // to PeyaButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // The lock guards the flag that invalidateAll and hasPendingBindings also touch.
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

    private AlchemistMediumButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PeyaButton) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
