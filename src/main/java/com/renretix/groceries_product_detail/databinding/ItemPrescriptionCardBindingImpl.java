/*
 * Keeps the prescription card's views in step with six values. Each setter stores its value, sets
 * one dirty bit and requests a rebind, and executeBindings then writes only the views whose bits
 * are set. Bits 0x1 to 0x20 belong, in order, to the title, primary text, secondary text,
 * description, primary listener and secondary listener. Bit 0x40 is set by invalidateAll and is
 * part of every mask, so it forces all six view updates. The button labels and the subtitle go
 * through setTextAndVisibility, and the title goes through the plain TextView text setter.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;

public class ItemPrescriptionCardBindingImpl extends ItemPrescriptionCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPrescriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card, 1 the title, 2 the subtitle, 3 the primary button and 4 the
        // secondary button, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaCard) bindings[0]
            , (com.renretix.baseui.views.PeyaButton) bindings[3]
            , (com.renretix.baseui.views.PeyaButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContainer.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x40, which still matches every
        // mask in executeBindings, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches on the BR id. An unknown id leaves every field untouched and returns false. A
     * value of the wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.primaryActionText == variableId) {
            setPrimaryActionText((java.lang.String) variable);
        }
        else if (BR.secondaryActionText == variableId) {
            setSecondaryActionText((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.onPrimaryActionClick == variableId) {
            setOnPrimaryActionClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onSecondaryActionClick == variableId) {
            setOnSecondaryActionClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Every setter follows the same steps: store the field, OR in its own bit under the lock,
        // notify observers of the property, then schedule a rebind. Setting an equal value again
        // still triggers a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setPrimaryActionText(@Nullable java.lang.String PrimaryActionText) {
        this.mPrimaryActionText = PrimaryActionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryActionText);
        super.requestRebind();
    }
    public void setSecondaryActionText(@Nullable java.lang.String SecondaryActionText) {
        this.mSecondaryActionText = SecondaryActionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryActionText);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setOnPrimaryActionClick(@Nullable android.view.View.OnClickListener OnPrimaryActionClick) {
        this.mOnPrimaryActionClick = OnPrimaryActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onPrimaryActionClick);
        super.requestRebind();
    }
    public void setOnSecondaryActionClick(@Nullable android.view.View.OnClickListener OnSecondaryActionClick) {
        this.mOnSecondaryActionClick = OnSecondaryActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSecondaryActionClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under one lock means a setter that runs during
            // the pass sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        // All six fields are read no matter which bits are set. Only the guarded blocks below
        // decide what gets written.
        java.lang.String title = mTitle;
        java.lang.String primaryActionText = mPrimaryActionText;
        java.lang.String secondaryActionText = mSecondaryActionText;
        java.lang.String description = mDescription;
        android.view.View.OnClickListener onPrimaryActionClick = mOnPrimaryActionClick;
        android.view.View.OnClickListener onSecondaryActionClick = mOnSecondaryActionClick;

        // Example: after setOnPrimaryActionClick alone, dirtyFlags is 0x10. Since 0x10 & 0x50 is
        // non-zero, only this listener is reassigned, while 0x10 ANDed with 0x42, 0x60, 0x44, 0x48
        // and 0x41 is zero each time.
        if ((dirtyFlags & 0x50L) != 0) {

                this.primaryButton.setOnClickListener(onPrimaryActionClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // A null label is passed straight to setTextAndVisibility, and that adapter
                // decides how it affects the button.
                com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.primaryButton, primaryActionText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.secondaryButton.setOnClickListener(onSecondaryActionClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.secondaryButton, secondaryActionText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.subtitleTextView, description);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // The title only has its text set, and its visibility is not touched here, unlike
                // the other three texts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): primaryActionText
        flag 2 (0x4L): secondaryActionText
        flag 3 (0x8L): description
        flag 4 (0x10L): onPrimaryActionClick
        flag 5 (0x20L): onSecondaryActionClick
        flag 6 (0x40L): null
    flag mapping end*/
}
