/*
 * Binds a CampaignUiModel to a campaign row made of a PeyaTag and a description TextView inside a
 * root LinearLayout. Setting the model through setUiModel or setVariable sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the dirty bits under the instance
 * lock, then pushes the model's tag text, tag style and description into the views. The
 * constructor maps three views from the root and calls invalidateAll, so the first pass writes
 * every view.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;

public class ItemNcrCampaingBindingImpl extends ItemNcrCampaingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNcrCampaingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array. Slot 0 is the root LinearLayout,
        // slot 1 the tag view and slot 2 the description view, as the casts in the private
        // constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNcrCampaingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaTag) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.campaignTag.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x2 has no variable of its own and only
                // forces a full pass, because executeBindings tests the mask 0x3, which covers
                // both bits.
                mDirtyFlags = 0x2L;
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
        // Only uiModel is handled, and any other id returns false. A value of the wrong type for
        // this id throws ClassCastException.
        if (BR.uiModel == variableId) {
            setUiModel((com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel UiModel) {
        // The field is stored before the bit is set, and the next pass reads mUiModel, so the new
        // model is what gets bound.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking the snapshot and clearing it under the same lock means a setter running
            // concurrently sets its bit for the following pass and does not lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel uiModel = mUiModel;
        java.lang.String uiModelDescription = null;
        java.lang.String uiModelTag = null;
        com.renretix.groceries_product_detail.businesslogic.entities.TagStyle uiModelTagStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so both texts and the tag style
                // are set to null.
                if (uiModel != null) {
                    // read uiModel.description
                    uiModelDescription = uiModel.getDescription();
                    // read uiModel.tag
                    uiModelTag = uiModel.getTag();
                    // read uiModel.tagStyle
                    uiModelTagStyle = uiModel.getTagStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignTag, uiModelTag);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setTagStyle(this.campaignTag, uiModelTagStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, uiModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
