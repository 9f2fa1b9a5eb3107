/*
 * Declares the binding type for the stamps layout, exposing the root LinearLayout and the
 * available-stamp TextView as final fields, with static factories. The bind and inflate overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads name R.layout.layout_stamps and cast the result to this type.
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

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public abstract class LayoutStampsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout stampsContainer;
    @NonNull
    public final TextView textAvailableStamp;

    // The subclass passes in views it has already mapped; both fields stay fixed for the life of
    // the binding.
    protected LayoutStampsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout stampsContainer, TextView textAvailableStamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stampsContainer = stampsContainer;
        this.textAvailableStamp = textAvailableStamp;
    }

    public static LayoutStampsBinding bind(@NonNull View view) {
        // Uses the default component, so any custom binding adapters registered there apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStampsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from layout_stamps.
        return (LayoutStampsBinding) bind(_bindingComponent, view, R.layout.layout_stamps);
    }

    @Deprecated
    @NonNull
    public static LayoutStampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LayoutStampsBinding) inflateInternal(inflater, R.layout.layout_stamps, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LayoutStampsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // any parent.
        return (LayoutStampsBinding) inflateInternal(inflater, R.layout.layout_stamps, null, false, _bindingComponent);
    }
}
