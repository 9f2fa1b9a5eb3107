/*
 * Gives typed access to the single RecyclerView in layout_pills_group_component, with static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those run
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
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.launcher.R;

public abstract class LayoutPillsGroupComponentBinding extends ViewDataBinding {
    /**
     * The only view exposed; the root linear layout is held privately by the concrete subclass.
     */
    @NonNull
    public final RecyclerView headerListItem;

    /**
     * The concrete subclass supplies the list found during view mapping; the field count sizes
     * ViewDataBinding's observer tracking.
     */
    protected LayoutPillsGroupComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView headerListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerListItem = headerListItem;
    }

    /**
     * The view must have been inflated from layout_pills_group_component, since the result is cast
     * to this type.
     */
    public static LayoutPillsGroupComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPillsGroupComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPillsGroupComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPillsGroupComponentBinding)bind(component, view, R.layout.layout_pills_group_component);
    }

    @Deprecated
    @NonNull
    public static LayoutPillsGroupComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPillsGroupComponentBinding) inflateInternal(inflater, R.layout.layout_pills_group_component, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPillsGroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPillsGroupComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root.
        return (LayoutPillsGroupComponentBinding)inflateInternal(inflater, R.layout.layout_pills_group_component, (ViewGroup)null, false, component);
    }
}
