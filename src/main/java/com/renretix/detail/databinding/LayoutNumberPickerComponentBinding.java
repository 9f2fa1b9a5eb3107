/*
 * Holds typed references to the minus and plus buttons, the current-value text and the root
 * container of layout_number_picker_component. Static factories inflate that layout or attach to a
 * view already inflated from it. Each one without a component argument forwards with
 * DataBindingUtil's default component, and the full form casts the ViewDataBinding result. No
 * bindable variable is declared, so callers drive all four views directly through these fields.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class LayoutNumberPickerComponentBinding extends ViewDataBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @NonNull
    public final ImageButton buttonMinus;
    @NonNull
    public final ImageButton buttonPlus;
    @NonNull
    public final LinearLayout numberPickerRoot;
    @NonNull
    public final TextView textCurrentValue;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    protected LayoutNumberPickerComponentBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageButton buttonMinus, final ImageButton buttonPlus,
            final LinearLayout numberPickerRoot, final TextView textCurrentValue) {
        // The concrete subclass passes 0 as the local field count because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.buttonMinus = buttonMinus;
        this.buttonPlus = buttonPlus;
        this.numberPickerRoot = numberPickerRoot;
        this.textCurrentValue = textCurrentValue;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    public static LayoutNumberPickerComponentBinding bind(@NonNull final View view) {
        // Delegates with the default component. The view must be the root of an inflated
        // layout_number_picker_component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNumberPickerComponentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ==============================================================================
    // Deprecation Methods
    // ==============================================================================

    @Deprecated
    public static LayoutNumberPickerComponentBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Casts the base binding returned for this layout id.
        return (LayoutNumberPickerComponentBinding)ViewDataBinding
                .bind(component, view, R.layout.layout_number_picker_component);
    }

    @Deprecated
    @NonNull
    public static LayoutNumberPickerComponentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // All four arguments go straight to inflateInternal together with the layout id.
        return (LayoutNumberPickerComponentBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_number_picker_component, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNumberPickerComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent. The caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNumberPickerComponentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null root and false mean no parent layout params and no attachment.
        return (LayoutNumberPickerComponentBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_number_picker_component, null, false, component);
    }
}
