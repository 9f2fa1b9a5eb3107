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
 * Binding for layout_swimlane_classic_partners: the classics partners swim lane: title and horizontal list.
 */
public abstract class LayoutSwimlaneClassicPartnersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTitleSwimlaneClassicPartners;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerClassicsPartners;

    protected LayoutSwimlaneClassicPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitleSwimlaneClassicPartners, androidx.recyclerview.widget.RecyclerView recyclerClassicsPartners) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitleSwimlaneClassicPartners = textTitleSwimlaneClassicPartners;
        this.recyclerClassicsPartners = recyclerClassicsPartners;
    }

    @NonNull
    public static LayoutSwimlaneClassicPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSwimlaneClassicPartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static LayoutSwimlaneClassicPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_swimlane_classic_partners, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static LayoutSwimlaneClassicPartnersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSwimlaneClassicPartnersBinding bind(@NonNull View view, @Nullable Object component) {
        return new LayoutSwimlaneClassicPartnersBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
