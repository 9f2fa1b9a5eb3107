/*
 * Gives typed access to the five views of the cross_selling_picker_view layout and the static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind
 * overload ends in ViewDataBinding.bind. The object returned is a subclass that fills the final
 * fields from the view tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.renretix.food_cross_selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.food_cross_selling.R;

public abstract class CrossSellingPickerViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton bubbleAddButton;

    @NonNull
    public final TextView bubbleCounter;

    @NonNull
    public final LinearLayout bubbleCounterContainer;

    @NonNull
    public final PeyaNumberPicker numberPicker;

    /**
     * The layout's root view, typed as a ConstraintLayout. CrossSellingPickerViewBindingImpl fills
     * it from slot 0 of the mapped bindings array.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each field is final and assigned only here. CrossSellingPickerViewBindingImpl passes 0 local
     * fields and the views it casts out of its bindings array, so a view added to the layout needs
     * a new parameter here and a new cast there.
     */
    protected CrossSellingPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageButton bubbleAddButton,
                                            TextView bubbleCounter, LinearLayout bubbleCounterContainer,
                                            PeyaNumberPicker numberPicker, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleAddButton = bubbleAddButton;
        this.bubbleCounter = bubbleCounter;
        this.bubbleCounterContainer = bubbleCounterContainer;
        this.numberPicker = numberPicker;
        this.root = root;
    }

    @NonNull
    public static CrossSellingPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrossSellingPickerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater builds no parent layout params
        // for the inflated root. Callers that need them should use the ViewGroup overload.
        return ViewDataBinding.<CrossSellingPickerViewBinding>inflateInternal(inflater, R.layout.cross_selling_picker_view, null, false, component);
    }

    @NonNull
    public static CrossSellingPickerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrossSellingPickerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and the returned binding
        // describes the inflated layout rather than root itself.
        return ViewDataBinding.<CrossSellingPickerViewBinding>inflateInternal(inflater, R.layout.cross_selling_picker_view, root, attachToRoot, component);
    }

    public static CrossSellingPickerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CrossSellingPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a cross_selling_picker_view layout, because the
        // layout id chooses which binding class is built for it.
        return (CrossSellingPickerViewBinding)bind(component, view, R.layout.cross_selling_picker_view);
    }
}
