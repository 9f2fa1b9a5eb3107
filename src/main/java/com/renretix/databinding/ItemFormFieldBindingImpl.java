package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.models.models.plus.BillingInfo;

/**
 * The billing form field's binding: the field shows its data's display name as its hint and its value as its text.
 */
public class ItemFormFieldBindingImpl extends ItemFormFieldBinding {

    private long mDirtyFlags = -1L;

    public ItemFormFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (LabeledEditText) root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setData(@Nullable BillingInfo data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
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
        BillingInfo data = mData;
        if (data != null) {
            fieldEditText.setHint(data.getDisplayName());
            fieldEditText.setText(data.getValue());
        }
    }
}
