package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

/**
 * Binding for item_pills: one pill of the swim lane's pill group.
 */
public abstract class ItemPillsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip chipItem;

    protected ItemPillsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.Chip chipItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipItem = chipItem;
    }

    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_pills, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemPillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPillsBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemPillsBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
