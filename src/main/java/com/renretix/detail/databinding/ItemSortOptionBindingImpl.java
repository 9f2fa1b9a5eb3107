/*
 * Concrete binding for a sort option row: from an Option and a click listener it sets the choice
 * name, shows the tick image only for a selected option, and attaches the listener. setOnClick and
 * setOption each set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views those bits touch. Bit 0x4 is set only by invalidateAll
 * and is in both masks, so the constructor's call forces one full pass.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;

public class ItemSortOptionBindingImpl extends ItemSortOptionBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView3;

    public ItemSortOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the row ConstraintLayout, which is also the root; slot
        // 1 is choiceName; slot 2 is imageTick; slot 3 is the View that receives the click
        // listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSortOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.choiceName.setTag(null);
        this.imageTick.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayoutMenuProductOptionRow.setTag(null);
        setRootTag(root);
        // The first pass runs with a null option, so choiceName gets null text and imageTick stays
        // GONE until an option is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both updates, because it is part of masks 0x5 and 0x6.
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
        // Returns false for ids other than onClick and option. A wrong value type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.renretix.baseui.components.adapters.Option) variable);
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
        notifyPropertyChanged(com.renretix.detail.BR.onClick);
        super.requestRebind();
    }
    public void setOption(@Nullable com.renretix.baseui.components.adapters.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0x6, so setOption alone refreshes the text and the tick
            // but not the listener, since 0x5 & 0x2 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.option);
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
            // Copying and clearing under the lock lets a setter that runs during this pass mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.renretix.baseui.components.adapters.Option option = mOption;
        int optionSelectedViewVISIBLEViewGONE = 0;

        java.lang.String titleOption = null;

        if ((dirtyFlags & 0x6L) != 0) {
                boolean optionSelected = false;
                // A null option leaves titleOption null and optionSelected false, which hides the
                // tick.
                if (option != null) {
                    // read option.title
                    titleOption = option.getTitle();
                    // read option.selected
                    optionSelected = option.isSelected();
                }
                // read option.selected ? View.VISIBLE : View.GONE
                optionSelectedViewVISIBLEViewGONE = (optionSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is attached to the View in slot 3, not to the root row.
            this.mboundView3.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceName, titleOption);
            this.imageTick.setVisibility(optionSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
