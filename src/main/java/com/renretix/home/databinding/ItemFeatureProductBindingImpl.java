/*
 * Binds a SwimLaneProduct item to the feature-product card. The constructor maps the inflated view
 * tree into a seven-slot array, hands the child views to the ItemFeatureProductBinding superclass
 * and marks everything dirty. setItem, or setVariable with BR.item, stores the item, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits, then writes the
 * name, prices, discount text, visibilities and discount colours onto the views. The dirty flags
 * are shared between setters and the binding pass, so each read or write of them happens inside
 * synchronized(this).
 */
package com.renretix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.BR;
import com.renretix.home.R;

public class ItemFeatureProductBindingImpl extends ItemFeatureProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the container and the product image to slots 5 and 6 of the bindings array,
     * so they get fields even though nothing is bound to them; slots 0 to 4 hold the root card and
     * the four views whose tags the constructor clears.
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

    public ItemFeatureProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeatureProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example slot 1 is the discount
        // tag and slot 4 the old-price text. A local field count of 0 matches onFieldChange, which
        // watches nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.renretix.baseui.views.PeyaTag) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tagDiscount.setTag(null);
        this.textOldPrice.setTag(null);
        this.textProductName.setTag(null);
        this.textProductPrice.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no item is ever set; with a null item every text is null and
        // both the tag and the old price end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every check masks with 0x3, so a pending 0x1 is
                // still covered.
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
        // Only BR.item is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setItem during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so the whole pass uses the same item even if setItem runs meanwhile.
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
            // With a null item the defaults stay: null strings, promotion false and an empty old
            // price.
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
            // Bits 0x4 and 0x8 record which promotion branch was taken; they go only into the
            // local copy and are not read again in this method.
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
            // Bits 0x20 and 0x10 likewise record whether the old price was empty, on the local
            // copy only.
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
        // Example: promotion true with oldPrice "10" shows the tag and the old price; promotion
        // false with oldPrice "" hides both. The discount colour is applied to both price texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.promotion ? View.VISIBLE : View.GONE
            this.tagDiscount.setVisibility(tagDiscountVisibility);
            // read item.discount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagDiscount, itemDiscount);
            // read item.oldPrice
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOldPrice, itemOldPrice);
            // read isEmpty(item.oldPrice) ? View.GONE : View.VISIBLE
            this.textOldPrice.setVisibility(textOldPriceVisibility);
            // read item.promotion
            com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemViewKt.setDiscountColor(this.textOldPrice, itemPromotion);
            // read item.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, itemName);
            // read item.price
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, itemPrice);
            // read item.promotion
            com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemViewKt.setDiscountColor(this.textProductPrice, itemPromotion);
        }
    }
}
