/*
 * Maps the default shop card's views into the bindings array and hands them to the abstract
 * binding's public fields. With no variables or expressions, executeBindings only resets the
 * pending flags. invalidateAll sets the single flag 0x1 and requests a rebind, and the constructor
 * calls it once. onFieldChange reports no change for any observed field.
 */
package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.home.R;

public class ItemDefaultCardShopBindingImpl extends ItemDefaultCardShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id fills its own slot from 1 to 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.deliveryTime, 4);
        sViewsWithIds.put(R.id.favourite, 5);
        sViewsWithIds.put(R.id.deliveryCost, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDefaultCardShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDefaultCardShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parameter order. For example, badge is slot 2 but
        // comes first, and deliveryCost is slot 6 but comes second.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root is kept privately, so its tag can be cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag, so any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
