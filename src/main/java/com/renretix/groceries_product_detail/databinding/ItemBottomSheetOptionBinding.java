/*
 * Declares the bound views and the three variables of the bottom-sheet option row layout, together
 * with static helpers that inflate or bind that layout. The abstract setters are left to a
 * concrete subclass, while the getters only return the stored fields. Each inflate and bind
 * overload falls back to the default binding component unless a component is passed.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.adapters.Option;
import com.renretix.groceries_product_detail.R;
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle;

public abstract class ItemBottomSheetOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView choiceName;

    @NonNull
    public final ImageView imageSelectionCheck;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final ConstraintLayout relativeLayoutMenuProductOptionRow;

    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected Option mOption;

    @Bindable
    protected BottomSheetOptionsStyle mStyle;

    /**
     * Receives the views that the concrete subclass has already found in the layout and keeps them
     * in the public fields; _localFieldCount is the number of observed fields passed to the base
     * class.
     */
    protected ItemBottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView choiceName, ImageView imageSelectionCheck,
            RadioButton radioButton, ConstraintLayout relativeLayoutMenuProductOptionRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceName = choiceName;
        this.imageSelectionCheck = imageSelectionCheck;
        this.radioButton = radioButton;
        this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public Option getOption() {
        return mOption;
    }

    public abstract void setOption(@Nullable Option option);

    @Nullable
    public BottomSheetOptionsStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable BottomSheetOptionsStyle style);

    @NonNull
    public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_bottom_sheet_option and returns its binding; with
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, null, false, component);
    }

    public static ItemBottomSheetOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBottomSheetOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on the view coming from the
        // item_bottom_sheet_option layout.
        return (ItemBottomSheetOptionBinding)bind(component, view, R.layout.item_bottom_sheet_option);
    }
}
