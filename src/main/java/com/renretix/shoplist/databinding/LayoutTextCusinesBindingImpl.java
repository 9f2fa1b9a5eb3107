/*
 * Concrete binding for the cuisine text layout: it finds the root ConstraintLayout and the two
 * text views, passes the text views to the base class and keeps the root itself. A dirty flag
 * tracks pending binding passes. No variables or observable fields are handled, so each pass just
 * clears the flag.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public class LayoutTextCusinesBindingImpl extends LayoutTextCusinesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the name id slot 1 and the separator id slot 2 in the array built by mapBindings; slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Root of the layout, held here because the base class does not expose it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTextCusinesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 3 slots, one for the root and one for each of the two registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.text_cuisine_name, 1);
        sViewsWithIds.put(R.id.text_dot_separator, 2);
    }


    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: after construction the flag is 1, so this returns true; after executeBindings it is
     * 0 and this returns false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private LayoutTextCusinesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1 and 2 map to name and separator, matching the order the base constructor stores
        // them in.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2]);
        // All bits are set first; invalidateAll then overwrites the flag with 1 and requests the
        // first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
