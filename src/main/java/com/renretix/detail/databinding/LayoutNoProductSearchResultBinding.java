/*
 * Holds typed references to the image, message text and reset button of
 * layout_no_product_search_result, plus one bindable value: the click listener for resetting a
 * search. The setter is abstract. The concrete subclass stores the listener in the protected field
 * and schedules a rebind that passes it to the reset button. The getter reads the same field.
 * Static factories mirror each other: each one without a component argument forwards with
 * DataBindingUtil's default component, and the full form casts the ViewDataBinding result.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public abstract class LayoutNoProductSearchResultBinding extends ViewDataBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @Bindable
    protected View.OnClickListener mOnResetSearch;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView message;
    /**
     * This is the only view here that the subclass writes to: it receives mOnResetSearch during a
     * rebind.
     */
    @NonNull
    public final PeyaButton resetSearchButton;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    protected LayoutNoProductSearchResultBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageView, final TextView message,
            final PeyaButton resetSearchButton) {
        // The concrete subclass passes 0 for the local field count because the listener is a plain
        // variable, not an observable field.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.message = message;
        this.resetSearchButton = resetSearchButton;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    public static LayoutNoProductSearchResultBinding bind(@NonNull final View view) {
        // Delegates with the default component. The view must be the root of an inflated
        // layout_no_product_search_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoProductSearchResultBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses LayoutInflater semantics: root gives layout params, and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ==============================================================================
    // Accessories (Getters/Setters)
    // ==============================================================================

    @Nullable
    public View.OnClickListener getOnResetSearch() {
        // Returns the last listener set. The button only receives it after the scheduled rebind
        // runs, so the two can briefly differ.
        return this.mOnResetSearch;
    }

    // ==============================================================================
    // Declaration Methods
    // ==============================================================================

    public abstract void setOnResetSearch(@Nullable View.OnClickListener onResetSearch);

    // ==============================================================================
    // Deprecation Methods
    // ==============================================================================

    @Deprecated
    public static LayoutNoProductSearchResultBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Casts the base binding that ViewDataBinding returns for this layout id.
        return (LayoutNoProductSearchResultBinding)ViewDataBinding
                .bind(component, view, R.layout.layout_no_product_search_result);
    }

    @Deprecated
    @NonNull
    public static LayoutNoProductSearchResultBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Both root and attachToRoot go straight to inflateInternal together with the layout id.
        return (LayoutNoProductSearchResultBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_no_product_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoProductSearchResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent. The caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoProductSearchResultBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null root and false mean no parent layout params and no attachment.
        return (LayoutNoProductSearchResultBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_no_product_search_result, null, false, component);
    }
}
