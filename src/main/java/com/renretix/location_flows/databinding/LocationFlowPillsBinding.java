/*
 * Typed handle for the pill layout, location_flow_pills: a ConstraintLayout container, an icon and
 * a text view, exposed as final fields. Callers either inflate the layout or bind a view inflated
 * from it. Both paths pass that one layout id to ViewDataBinding, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(), which is null until one has been set.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public abstract class LocationFlowPillsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout pillContainer;
    @NonNull
    public final AppCompatImageView pillIcon;
    @NonNull
    public final AppCompatTextView pillText;

    protected LocationFlowPillsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout pillContainer, AppCompatImageView pillIcon, AppCompatTextView pillText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pillContainer = pillContainer;
        this.pillIcon = pillIcon;
        this.pillText = pillText;
    }

    public static LocationFlowPillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationFlowPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, yet the returned binding
        // still refers to the pill's own views, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationFlowPillsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built, and the cast checks that it is this one.
        return (LocationFlowPillsBinding) bind(component, view, R.layout.location_flow_pills);
    }

    @Deprecated
    @NonNull
    public static LocationFlowPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_pills, root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowPillsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_pills, null, false, component);
    }
}
