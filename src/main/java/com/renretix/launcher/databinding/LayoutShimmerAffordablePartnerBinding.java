/*
 * Binding for layout_shimmer_affordable_partner that exposes no view fields, only the root held by
 * ViewDataBinding. It offers the same bind and inflate factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
 */
package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

public abstract class LayoutShimmerAffordablePartnerBinding extends ViewDataBinding {
    /**
     * No views are passed, only the component, the root and the field count that ViewDataBinding
     * uses to size its observer tracking.
     */
    protected LayoutShimmerAffordablePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
     * this type.
     */
    public static LayoutShimmerAffordablePartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShimmerAffordablePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false lets root supply only the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShimmerAffordablePartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutShimmerAffordablePartnerBinding)bind(component, view, R.layout.layout_shimmer_affordable_partner);
    }

    @Deprecated
    @NonNull
    public static LayoutShimmerAffordablePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutShimmerAffordablePartnerBinding) inflateInternal(inflater, R.layout.layout_shimmer_affordable_partner, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutShimmerAffordablePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutShimmerAffordablePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller receives a detached
        // root.
        return (LayoutShimmerAffordablePartnerBinding)inflateInternal(inflater, R.layout.layout_shimmer_affordable_partner, (ViewGroup)null, false, component);
    }
}
