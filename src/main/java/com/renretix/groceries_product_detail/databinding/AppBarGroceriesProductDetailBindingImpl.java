/*
 * Concrete app bar binding. It maps five views, stores the load state and static information, and
 * in executeBindings expands the app bar and shows the image container only for a Success state.
 * It also loads the product image URL into the image view with a no-photo drawable. With no
 * included layouts and no observed fields, onFieldChange always returns false, and invalidation
 * touches only this binding.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;
import com.renretix.groceries_product_detail.R;

public class AppBarGroceriesProductDetailBindingImpl extends AppBarGroceriesProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The collapsing toolbar (slot 3) and the toolbar (slot 4) are found by id. Slots 0 to 2
        // are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.product_toolbar, 4);
    }

    public AppBarGroceriesProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarGroceriesProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Only the three tag-located views have their tags cleared. Slots 3 and 4 never relied on
        // tags.
        this.appBarLayout.setTag(null);
        this.imageProductContainer.setTag(null);
        this.imageViewProductDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit. It is part of both masks 0x5 and 0x6, so
                // one assignment reruns every block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiLoadState == variableId) {
            setUiLoadState((com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState) variable);
        }
        else if (BR.staticInformation == variableId) {
            setStaticInformation((com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiLoadState(@Nullable com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState UiLoadState) {
        this.mUiLoadState = UiLoadState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiLoadState);
        super.requestRebind();
    }
    public void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation) {
        this.mStaticInformation = StaticInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticInformation);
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
        com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState uiLoadState = mUiLoadState;
        com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel staticInformation = mStaticInformation;
        java.lang.String staticInformationBasicInfoImage = null;
        boolean success = false;
        com.renretix.groceries_product_detail.view.uimodels.BasicInfoUiModel basicInfo = null;

        // Mask 0x5 means the load state changed or everything was invalidated. A null or
        // non-Success state leaves success false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (uiLoadState != null) {
                    // read uiLoadState.Success
                    success = uiLoadState instanceof com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState.Success;
                }
        }
        // Mask 0x6 means the static information changed or everything was invalidated. If
        // staticInformation or its basicInfo is null, the image URL stays null and is still passed
        // on.
        if ((dirtyFlags & 0x6L) != 0) {


                if (staticInformation != null) {
                    // read staticInformation.basicInfo
                    basicInfo = staticInformation.getBasicInfo();
                }


                if (basicInfo != null) {
                    // read staticInformation.basicInfo.image
                    staticInformationBasicInfoImage = basicInfo.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, Loading gives success=false, so the bar collapses and the image
            // container is hidden. Success expands the bar and shows the container.
            this.appBarLayout.setExpanded(success);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.imageProductContainer, success);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same no-photo drawable is resolved from the image view's context for both
            // drawable arguments on every pass through this block.
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setImageUrl(this.imageViewProductDetail, staticInformationBasicInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewProductDetail.getContext(), R.drawable.no_photo_placeholder_75), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewProductDetail.getContext(), R.drawable.no_photo_placeholder_75));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiLoadState
        flag 1 (0x2L): staticInformation
        flag 2 (0x4L): null
    flag mapping end*/
}
