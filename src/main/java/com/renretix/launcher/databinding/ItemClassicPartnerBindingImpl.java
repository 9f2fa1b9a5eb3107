package com.renretix.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.launcher.R;

/**
 * The layout has no variables: the views are looked up by id once.
 */
public class ItemClassicPartnerBindingImpl extends ItemClassicPartnerBinding {
    private long mDirtyFlags = -1L;

    public ItemClassicPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) root.findViewById(R.id.image_partner),
            (android.widget.TextView) root.findViewById(R.id.text_partner_name),
            (android.widget.TextView) root.findViewById(R.id.text_delivery_time),
            (android.widget.TextView) root.findViewById(R.id.text_shipping_amount),
            (android.view.View) root.findViewById(R.id.clickable_view));

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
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

    }
}
