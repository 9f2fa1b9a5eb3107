/*
 * Concrete binding that copies a CrossSellingProductUIModel into the product name and price views.
 * setUiModel, or setVariable with BR.uiModel, stores the model, sets dirty bit 0x1 and requests a
 * rebind. Later, executeBindings copies and clears the dirty word under the lock, reads the name
 * and both prices from the model, and writes them to the text views. It hides the original price
 * when the model has none. Bit 0x2 marks a full invalidation, so the mask 0x3 catches both
 * triggers.
 */
package com.renretix.food_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.BR;
import com.renretix.food_cart.R;

public class CrossSellingProductViewBindingImpl extends CrossSellingProductViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids belong to views with no expressions, so they are only collected. The card root
        // (slot 0) and the three text views (slots 1 to 3) are found through binding tags, for
        // eight slots in all.
        sViewsWithIds.put(R.id.rootConstraintLayout, 4);
        sViewsWithIds.put(R.id.one_click_to_add, 5);
        sViewsWithIds.put(R.id.price_container, 6);
        sViewsWithIds.put(R.id.image_product, 7);
    }

    public CrossSellingProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, name, price, original price, then the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CrossSellingProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the product name, slot 2 the final price and slot 3 the original price. The
        // parameter order must stay aligned with these indices.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[7]
            , (com.renretix.food_cart.view.customviews.OneClickToAddCustomView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the inflation tags on the four views that carry expressions; setRootTag then
        // stores this binding on the root.
        this.productRootContainer.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProdName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". It does not include 0x1, but executeBindings
                // tests the mask 0x3, so either bit triggers a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.uiModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.uiModel == variableId) {
            setUiModel((com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel UiModel) {
        // The field is written first and the dirty bit is set under the lock. Observers of this
        // binding are then notified, and a pass is scheduled through requestRebind.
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
        // Copying the word and zeroing it under the same lock means a setUiModel that arrives
        // during this pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelName = null;
        java.lang.String uiModelOriginalPrice = null;
        // Reads the model once, so a setUiModel running concurrently cannot swap it halfway
        // through this pass.
        com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel uiModel = mUiModel;
        java.lang.String uiModelFinalPrice = null;
        boolean priceVisibility = false;

        // Runs when the model changed (0x1) or after a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the texts are cleared and
                // priceVisibility becomes false.
                if (uiModel != null) {
                    // read uiModel.name
                    uiModelName = uiModel.getName();
                    // read uiModel.originalPrice
                    uiModelOriginalPrice = uiModel.getOriginalPrice();
                    // read uiModel.finalPrice
                    uiModelFinalPrice = uiModel.getFinalPrice();
                }


                // the original price is only shown when there is one
                priceVisibility = (uiModelOriginalPrice) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(priceVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: originalPrice "12.00" and finalPrice "9.00" show 12.00 in tvOriginalPrice,
            // which is visible, and 9.00 in tvPrice. With originalPrice null, tvOriginalPrice is
            // set to null text and goes GONE, so it takes no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, uiModelOriginalPrice);
            this.tvOriginalPrice.setVisibility((priceVisibility) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, uiModelFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, uiModelName);
        }
    }
    /**
     * Initialised to all ones, then narrowed to 0x2 by invalidateAll in the constructor. Bit 0x1
     * is added on each setUiModel.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
