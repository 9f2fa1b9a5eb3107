/*
 * Finds the layout's views once by id, stores them through the base constructor and tracks pending
 * rebinds in a single dirty flag. The layout declares no variables or observed fields, so
 * executeBindings has nothing to write to the views and only clears the flag.
 */
package com.renretix.shop_map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public class ViewShopMapDistanceInfoBindingImpl extends ViewShopMapDistanceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is kept for the
        // root, which is why six slots are requested for five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distance, 1);
        sViewsWithIds.put(R.id.walkingTime, 2);
        sViewsWithIds.put(R.id.prefix, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.walkingTimeValue, 5);
    }

    public ViewShopMapDistanceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewShopMapDistanceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order: distance is slot 1, the root container
        // is slot 0 and walkingTime is slot 2. If the id mapping changes, these indices must
        // change with it.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.distanceContainer.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the base constructor returns. Any nonzero value, including this
     * all-ones start, reads as a pending rebind until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
