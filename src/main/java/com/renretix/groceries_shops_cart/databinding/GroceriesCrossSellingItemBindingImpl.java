/*
 * Binds one cross-selling item model to a card layout of text views and keeps a dirty-flag word,
 * guarded by synchronized(this), that records what must be refreshed. The constructor finds the
 * views, clears their tags and calls invalidateAll so that the first pass always runs. setUiModel
 * stores the model, raises its flag and requests a rebind. executeBindings then takes and clears
 * the flags, reads five strings from the model and pushes them into the text views, some of them
 * through setTextAndVisibility.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_shops_cart.BR;
import com.renretix.groceries_shops_cart.R;

public class GroceriesCrossSellingItemBindingImpl extends GroceriesCrossSellingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tags_container, 8);
        sViewsWithIds.put(R.id.clickable_frame, 9);
    }

    public GroceriesCrossSellingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one more than the highest slot index 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroceriesCrossSellingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.renretix.baseui.views.PeyaCard) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.price.setTag(null);
        this.pum.setTag(null);
        this.title.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings refreshes every view even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock because the setters change the flags inside the same
            // monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uiModel id is handled; any other id returns false and changes nothing.
        if (BR.uiModel == variableId) {
            // The cast throws ClassCastException if the object is not a CrossSellingItemUiModel.
            setUiModel((com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        // Schedules executeBindings; the views are not touched on this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during binding raises a new flag for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel uiModel = mUiModel;
        java.lang.String uiModelFinalPrice = null;
        java.lang.String uiModelName = null;
        java.lang.String uiModelPricePerMeasurementUnit = null;
        java.lang.String uiModelOriginalPrice = null;
        java.lang.String uiModelMeasurement = null;

        // 0x3 combines the model flag (0x1) and the invalidate flag (0x2); for example, after
        // setUiModel, dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so every view below gets null text.
                if (uiModel != null) {
                    // read uiModel.name
                    uiModelName = uiModel.getName();
                    // read uiModel.measurement
                    uiModelMeasurement = uiModel.getMeasurement();
                    // read uiModel.originalPrice
                    uiModelOriginalPrice = uiModel.getOriginalPrice();
                    // read uiModel.finalPrice
                    uiModelFinalPrice = uiModel.getFinalPrice();
                    // read uiModel.pricePerMeasurementUnit
                    uiModelPricePerMeasurementUnit = uiModel.getPricePerMeasurementUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // beforePrice is passed the same value twice, once through plain setText and once
            // through setTextAndVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforePrice, uiModelOriginalPrice);
            com.renretix.groceries_shops_cart.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.beforePrice, uiModelOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, uiModelFinalPrice);
            com.renretix.groceries_shops_cart.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.pum, uiModelPricePerMeasurementUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uiModelName);
            com.renretix.groceries_shops_cart.view.extensions.BindingAdaptersKt.setTextAndVisibility(this.weight, uiModelMeasurement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
