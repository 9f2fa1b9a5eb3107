/*
 * Binds a title, a quantity text, that text's visibility and a click listener onto a root
 * ConstraintLayout, two TextViews and a separate clickable View. Each setter stores its value, ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose bits are set. Bit 0x10 is set only
 * by invalidateAll and appears in every mask, so the constructor's call forces one full pass. No
 * observable fields are watched, so changes arrive only through the setters or setVariable.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.BR;

public class ItemSecondLayerSimpleSectionBindingImpl extends ItemSecondLayerSimpleSectionBinding  {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemSecondLayerSimpleSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, which the private constructor reads as follows:
        // slot 0 is the root ConstraintLayout, slot 1 is textTitle, slot 2 is textQuantityProducts
        // and slot 3 is the clickable View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecondLayerSimpleSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textQuantityProducts.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass before any setter runs. At that point showQuantityProducts is a
        // null Boolean, so the quantity text starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them, and 0x10 alone is enough
                // because every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.quantityProducts == variableId) {
            setQuantityProducts((String) variable);
        }
        else if (BR.showQuantityProducts == variableId) {
            setShowQuantityProducts((Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x11, so a title change rewrites textTitle alone.
            // With dirtyFlags 0x1, both 0x14 & 0x1 and 0x18 & 0x1 are zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.title);
        super.requestRebind();
    }
    public void setQuantityProducts(@Nullable String QuantityProducts) {
        this.mQuantityProducts = QuantityProducts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.quantityProducts);
        super.requestRebind();
    }
    public void setShowQuantityProducts(@Nullable Boolean ShowQuantityProducts) {
        this.mShowQuantityProducts = ShowQuantityProducts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.showQuantityProducts);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.onClick);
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
            // Copying and clearing under the same lock means a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String quantityProducts = mQuantityProducts;
        java.lang.Boolean showQuantityProducts = mShowQuantityProducts;
        android.view.View.OnClickListener onClick = mOnClick;
        int showQuantityProductsViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag yields GONE. The value 0 is
        // View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(showQuantityProducts)
            boolean safeUnboxShowQuantityProducts = safeUnbox(showQuantityProducts);
            // read safeUnbox(showQuantityProducts) ? View.VISIBLE : View.GONE
            showQuantityProductsViewGONE = (safeUnboxShowQuantityProducts) ? 0 : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener goes on the separate View in slot 3, not on the root layout.
            this.mboundView3.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantityProducts, quantityProducts);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.textQuantityProducts.setVisibility(showQuantityProductsViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): quantityProducts
        flag 2 (0x4L): showQuantityProducts
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
