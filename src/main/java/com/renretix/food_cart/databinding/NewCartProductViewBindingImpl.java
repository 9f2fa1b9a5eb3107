/*
 * The concrete binding for the cart product row gathers the layout's views into an array and hands
 * them to the typed fields of NewCartProductViewBinding. It also runs the data-binding rebind
 * cycle. This class sets no variables, observes no fields and updates no views, so the cycle only
 * moves mDirtyFlags between set and cleared. invalidateAll sets the flags and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are still set. Every
 * read and write of mDirtyFlags happens while holding this instance's lock.
 */
package com.renretix.food_cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.food_cart.R;

public class NewCartProductViewBindingImpl extends NewCartProductViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root,
        // so ids start at 1; for example, R.id.card goes to slot 5, which the private constructor
        // casts to PeyaCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeCardContainer, 1);
        sViewsWithIds.put(R.id.swipeCard, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.cardContainer, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.relativeLayoutCartItem, 6);
        sViewsWithIds.put(R.id.image_product, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.readMoreButton, 10);
        sViewsWithIds.put(R.id.priceContainer, 11);
        sViewsWithIds.put(R.id.shimmerPrice, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.originalPrice, 14);
        sViewsWithIds.put(R.id.numberPicker, 15);
    }

    public NewCartProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots: one for the root plus the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes read here must match those put into sViewsWithIds, or the wrong view would
     * reach a field or a cast would fail.
     */
    private NewCartProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the local field count: nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaCard) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.renretix.baseui.views.PeyaNumberPicker) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.renretix.baseui.components.views.ShimmerFrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // data binding can find it from that view later.
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, replacing the all-ones initial value of mDirtyFlags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so a rebind only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
