/*
 * Holds typed references to the title text and progress container of the layout_multibuy_progress
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its twin with
 * DataBindingUtil's default component. The twin calls ViewDataBinding and casts the result to this
 * type. A subclass supplies both view references through the protected constructor, which first
 * passes the root and the local field count up to ViewDataBinding.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class LayoutMultibuyProgressBinding extends ViewDataBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView textTitle;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    protected LayoutMultibuyProgressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout progressContainer, final TextView textTitle) {
        // The root view and the observable-field count go to ViewDataBinding before the view
        // fields are stored. The concrete subclass passes 0 as the count because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);

        this.progressContainer = progressContainer;
        this.textTitle = textTitle;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    public static LayoutMultibuyProgressBinding bind(@NonNull final View view) {
        // Uses the default component so callers don't have to pass one. The view must be the root
        // of an inflated layout_multibuy_progress for the cast in the two-argument form to yield
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultibuyProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Follows LayoutInflater rules: root supplies layout params, and the new view is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ==============================================================================
    // Deprecation Methods
    // ==============================================================================

    @Deprecated
    public static LayoutMultibuyProgressBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type chosen for
        // the given layout id.
        return (LayoutMultibuyProgressBinding)ViewDataBinding.bind(component, view, R.layout.layout_multibuy_progress);
    }

    @Deprecated
    @NonNull
    public static LayoutMultibuyProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (LayoutMultibuyProgressBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_multibuy_progress, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMultibuyProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMultibuyProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null root and false mean the layout's own root layout params are not resolved against
        // any parent.
        return (LayoutMultibuyProgressBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_multibuy_progress, null, false, component);
    }
}
