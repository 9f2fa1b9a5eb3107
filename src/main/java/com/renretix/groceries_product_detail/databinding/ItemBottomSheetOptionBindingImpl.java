package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;

/**
 * Binds a bottom sheet option row (written in the shape of the module's other generated bindings): the row's
 * click listener, the option's title in the choice name (selected options in the selected text style), the radio
 * button for the RADIO_BUTTON style (checked when the option is selected) and the selection check for the
 * SELECTION_CHECK style (shown when the option is selected).
 */
public class ItemBottomSheetOptionBindingImpl extends ItemBottomSheetOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBottomSheetOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the row, 1 the radio button, 2 the selection check, 3 the choice name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.choiceName.setTag(null);
        this.imageSelectionCheck.setTag(null);
        this.radioButton.setTag(null);
        this.relativeLayoutMenuProductOptionRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.renretix.baseui.components.adapters.Option) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle) variable);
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
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setOption(@Nullable com.renretix.baseui.components.adapters.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.renretix.baseui.components.adapters.Option option = mOption;
        com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle style = mStyle;
        java.lang.String optionTitle = null;
        boolean optionIsSelected = false;
        boolean styleRadioButton = false;
        boolean styleSelectionCheck = false;

        if ((dirtyFlags & 0xeL) != 0) {
                if (option != null) {
                    // read option.title
                    optionTitle = option.getTitle();
                    // read option.isSelected
                    optionIsSelected = option.isSelected();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read style == RADIO_BUTTON, style == SELECTION_CHECK
                styleRadioButton = style == com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle.RADIO_BUTTON;
                styleSelectionCheck = style == com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle.SELECTION_CHECK;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.relativeLayoutMenuProductOptionRow.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceName, optionTitle);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setStyleSelected(this.choiceName, optionIsSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, optionIsSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.radioButton, styleRadioButton);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.imageSelectionCheck, styleSelectionCheck && optionIsSelected);
        }
    }
}
