/*
 * Concrete binding for the green component layout. The constructor walks the tree once through
 * mapBindings, hands four located views to the parent, and keeps the ConstraintLayout root
 * privately. With no variables or observable fields, the only state is a dirty flag. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each
 * under the instance lock.
 */
package com.renretix.food_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public class GreenComponentViewBindingImpl extends GreenComponentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. The four ids plus the root give the size
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.switcher, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public GreenComponentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GreenComponentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, R.id.image is slot 2,
        // so bindings[2] is passed first as image, and text_title, slot 1, is passed last as
        // textTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared after mapBindings used it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true straight after
        // construction.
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
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here. The reset only makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
