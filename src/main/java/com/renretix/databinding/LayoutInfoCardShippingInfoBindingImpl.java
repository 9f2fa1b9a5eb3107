/*
 * Concrete shipping-info binding with no variables and no observed fields, so its work is to
 * locate the views once and then track a dirty flag. The constructor maps view ids to slots,
 * passes those views to the base class, tags the root and marks everything dirty. executeBindings
 * only clears the flag, so a rebind changes no views.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class LayoutInfoCardShippingInfoBindingImpl extends LayoutInfoCardShippingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is kept
        // for the root, so these eleven ids take slots 1 to 11 and the array size passed below is
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_express, 1);
        sViewsWithIds.put(R.id.text_view_time, 2);
        sViewsWithIds.put(R.id.text_view_separator, 3);
        sViewsWithIds.put(R.id.distanceContainer, 4);
        sViewsWithIds.put(R.id.text_view_distance, 5);
        sViewsWithIds.put(R.id.walkingTime, 6);
        sViewsWithIds.put(R.id.walkingTimeValue, 7);
        sViewsWithIds.put(R.id.text_view_separatorDistance, 8);
        sViewsWithIds.put(R.id.text_view_shipping, 9);
        sViewsWithIds.put(R.id.separator_delivery_fee_tag, 10);
        sViewsWithIds.put(R.id.plus_delivery_fee_tag, 11);
    }

    public LayoutInfoCardShippingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutInfoCardShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position to match the base-class parameter order; for example, slot 4
        // becomes distanceContainer and slot 0, the root, becomes infoCardShippingInfoContainer.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renretix.shoplist.view.customviews.PlusDeliveryFeeTagView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.infoCardShippingInfoContainer.setTag(null);
        // Records this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; requestRebind then schedules executeBindings,
                // which resets the flags to 0.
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
