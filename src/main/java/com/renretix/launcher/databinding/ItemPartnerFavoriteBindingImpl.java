package com.renretix.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.launcher.R;

/**
 * The layout has no variables: the views are looked up by id once, included layouts bound with their own implementations.
 */
public class ItemPartnerFavoriteBindingImpl extends ItemPartnerFavoriteBinding {
    private long mDirtyFlags = -1L;

    public ItemPartnerFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.text_partner_name),
            new com.renretix.launcher.databinding.LayoutImagePartnerBindingImpl(bindingComponent, root.findViewById(R.id.image_partner_container)),
            new com.renretix.launcher.databinding.LayoutEstimateDeliveryTimeBindingImpl(bindingComponent, root.findViewById(R.id.layout_estimate_delivery_time)),
            (android.view.View) root.findViewById(R.id.clickable_view));
        setContainedBinding(this.imagePartnerContainer);
        setContainedBinding(this.layoutEstimateDeliveryTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.imagePartnerContainer.invalidateAll();
        this.layoutEstimateDeliveryTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.imagePartnerContainer.hasPendingBindings()) {
            return true;
        }
        if (this.layoutEstimateDeliveryTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.imagePartnerContainer);
        executeBindingsOn(this.layoutEstimateDeliveryTime);
    }
}
