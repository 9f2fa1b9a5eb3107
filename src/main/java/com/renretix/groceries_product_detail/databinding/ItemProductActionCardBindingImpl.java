/*
 * Binds an ActionCardUiModel and a click listener to the product action card. setOnClick sets bit
 * 0x1 and setUiModel sets bit 0x2, and each then requests a rebind. executeBindings takes and
 * clears the bits, reattaches the listener when 0x1 is set, and when 0x2 is set copies the model's
 * title, action text and description into the views. The subtitle is shown only when the
 * description is non-null. Bit 0x4 from invalidateAll falls inside both masks, so it forces a full
 * pass.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;

public class ItemProductActionCardBindingImpl extends ItemProductActionCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProductActionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card, 1 the title, 2 the subtitle and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaCard) bindings[0]
            , (com.renretix.baseui.views.PeyaButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContainer.setTag(null);
        this.peyaButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so this bit makes the next pass run every view
                // write.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, and a value of the wrong type for
        // a known id throws ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.uiModel == variableId) {
            setUiModel((com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiModel);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel uiModel = mUiModel;
        java.lang.String uiModelDescription = null;
        java.lang.String uiModelActionText = null;
        boolean uiModelDescriptionNotNull = false;
        java.lang.String uiModelTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (uiModel != null) {
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.actionText
                    uiModelActionText = uiModel.getActionText();
                    // read uiModel.description
                    uiModelDescription = uiModel.getDescription();
                }
                // read uiModel.description != null
                uiModelDescriptionNotNull = uiModelDescription != null;
        }
        // Example: after setOnClick alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is non-zero the
        // listener is reassigned, and since 0x1 & 0x6 is zero the texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {

                this.peyaButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peyaButton, uiModelActionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, uiModelDescription);
                // Visibility depends only on whether the description is null. The subtitle's text
                // is set either way, so a hidden subtitle holds null text.
                com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.subtitle, uiModelDescriptionNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uiModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
    flag mapping end*/
}
