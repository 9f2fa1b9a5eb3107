/*
 * Binds a SwimLaneProduct to the extended feature-product card, in the same way as the plain
 * feature-product binding, except that the discount colour is applied only to the price text. The
 * constructor fills a seven-slot view array, passes it to ItemFeatureProductExtendedBinding and
 * invalidates everything. setItem records a dirty bit and requests a rebind. executeBindings then
 * reads the item once and writes texts and visibilities. All dirty-flag access is under
 * synchronized(this).
 */
package com.renretix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.BR;
import com.renretix.home.R;

public class ItemFeatureProductExtendedBindingImpl extends ItemFeatureProductExtendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold views that are found by id only; slots 0 to 4 are the root card and the
     * four views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_feature_product, 5);
        sViewsWithIds.put(R.id.image_product, 6);
    }
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;

    // long used to indicate a dirty flag
    private long mDirtyFlags = -1L;

    public ItemFeatureProductExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed because the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeatureProductExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 2 is the name, slot 3 the
        // price and slot 4 the old price.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.renretix.baseui.views.PeyaTag) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.tagDiscount.setTag(null);
        this.textOldPrice.setTag(null);
        this.textProductName.setTag(null);
        this.textProductPrice.setTag(null);
        setRootTag(root);
        // Guarantees a first pass; with no item every text is null, the tag is GONE and the old
        // price is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because each pass tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.renretix.baseui.views.carousel.SwimLaneProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renretix.baseui.views.carousel.SwimLaneProduct Item) {
        // The field is written before the dirty bit, so a pass triggered by this call sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock; a change arriving mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.baseui.views.carousel.SwimLaneProduct item = mItem;
        java.lang.String itemName = null;
        boolean itemPromotion = false;
        java.lang.String itemDiscount = null;
        java.lang.String itemPrice = null;
        int tagDiscountVisibility = 0;
        int textOldPriceVisibility = 0;
        boolean textOldPriceEmpty = false;
        java.lang.String itemOldPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an item the locals keep null texts, promotion false and an empty old price.
            if (item != null) {
                // read item.name
                itemName = item.name();
                // read item.promotion
                itemPromotion = item.promotion();
                // read item.discount
                itemDiscount = item.discount();
                // read item.price
                itemPrice = item.price();
                // read item.oldPrice
                itemOldPrice = item.oldPrice();
            }
            // Bits 0x4 and 0x8 only mark the promotion branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPromotion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.promotion ? View.VISIBLE : View.GONE
                tagDiscountVisibility = ((itemPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.isEmpty(item.oldPrice)
                textOldPriceEmpty = android.text.TextUtils.isEmpty(itemOldPrice);
            // Bits 0x10 and 0x20 only mark the old-price branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(textOldPriceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read isEmpty(item.oldPrice) ? View.GONE : View.VISIBLE
            textOldPriceVisibility = ((textOldPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: promotion false and oldPrice null give a GONE tag and a GONE old price. Unlike
        // the plain card, setDiscountColor is called only on the price text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.promotion ? View.VISIBLE : View.GONE
            this.tagDiscount.setVisibility(tagDiscountVisibility);
            // read item.discount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagDiscount, itemDiscount);
            // read item.oldPrice
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOldPrice, itemOldPrice);
            // read isEmpty(item.oldPrice) ? View.GONE : View.VISIBLE
            this.textOldPrice.setVisibility(textOldPriceVisibility);
            // read item.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, itemName);
            // read item.price
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, itemPrice);
            // read item.promotion
            com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemViewKt.setDiscountColor(this.textProductPrice, itemPromotion);
        }
    }
}
