/*
 * Binds one SwimLaneProduct to a best-seller carousel card. setItem stores the product, sets dirty
 * bit 0x1 and requests a rebind; executeBindings later copies the name, price and old price into
 * three text views. Dirty state lives in mDirtyFlags and is guarded by synchronizing on this. Bit
 * 0x1 means the item changed and bit 0x2 means everything must be rebound, so both pass the 0x3
 * mask. The old-price view is set to GONE whenever the old price is null or empty.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.baseui.views.carousel.SwimLaneProduct;
import com.renretix.detail.BR;
import com.renretix.detail.R;

public class BestSellerCarouselItemBindingImpl extends BestSellerCarouselItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views found only by id (slots 4 to 9).
        // Slots 0 to 3, the root card and the three text views, are filled without an entry here.
        // The super call reads every view by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_bestseller, 4);
        sViewsWithIds.put(R.id.image_product, 5);
        sViewsWithIds.put(R.id.campaignTag, 6);
        sViewsWithIds.put(R.id.oneClickToAddView, 7);
        sViewsWithIds.put(R.id.textViewSeePrice, 8);
        sViewsWithIds.put(R.id.overlay, 9);
    }
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;

    public BestSellerCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BestSellerCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaTag) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.renretix.detail.views.component.oneclick.OneClickToAddView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        this.mboundView0.setTag(null);
        this.textOldPrice.setTag(null);
        this.textProductName.setTag(null);
        this.textProductPrice.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings passes the 0x3 mask and writes
        // the views even before any item is set. Those views then get null text, and the old price
        // is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setItem and executeBindings use to change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A BR.item
        // value that is not a SwimLaneProduct fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((SwimLaneProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SwimLaneProduct Item) {
        // mItem is written outside the lock; executeBindings reads it into a local once, so one
        // pass uses a single item.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setItem that arrives during binding
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;
        com.renretix.baseui.views.carousel.SwimLaneProduct item = mItem;
        java.lang.String itemOldPrice = null;
        int itemOldPriceIsEmptyJavaLangStringNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the text views are cleared and
                // the old price is hidden.
                if (item != null) {
                    // read item.name
                    itemName = item.name();
                    // read item.price
                    itemPrice = item.price();
                    // read item.oldPrice
                    itemOldPrice = item.oldPrice();
                }


                // read TextUtils.isEmpty(item.oldPrice())
                boolean itemOldPriceIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(itemOldPrice);
            // Bits 0x4 and 0x8 are set only in the local copy, so mDirtyFlags itself only ever
            // carries 0x1 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOldPriceIsEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.oldPrice()) ? View.GONE : View.VISIBLE
                itemOldPriceIsEmptyJavaLangStringNullViewGONEViewVISIBLE = ((itemOldPriceIsEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOldPrice, itemOldPrice);
            this.textOldPrice.setVisibility(itemOldPriceIsEmptyJavaLangStringNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, itemPrice);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
