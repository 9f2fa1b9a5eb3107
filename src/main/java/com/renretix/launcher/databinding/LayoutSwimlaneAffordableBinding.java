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
 * Binding for layout_swimlane_affordable: the affordable swim lane: title, pills, list and its loading shimmer.
 */
public abstract class LayoutSwimlaneAffordableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textSwimLaneTitle;
    @NonNull
    public final android.widget.FrameLayout pillContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listOfItems;
    @NonNull
    public final com.renretix.launcher.databinding.LayoutShimmerAffordablePartnerBinding shimmerContainer;

    protected LayoutSwimlaneAffordableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSwimLaneTitle, android.widget.FrameLayout pillContainer, androidx.recyclerview.widget.RecyclerView listOfItems, com.renretix.launcher.databinding.LayoutShimmerAffordablePartnerBinding shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSwimLaneTitle = textSwimLaneTitle;
        this.pillContainer = pillContainer;
        this.listOfItems = listOfItems;
        this.shimmerContainer = shimmerContainer;
    }

    @NonNull
    public static LayoutSwimlaneAffordableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSwimlaneAffordableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static LayoutSwimlaneAffordableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_swimlane_affordable, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static LayoutSwimlaneAffordableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSwimlaneAffordableBinding bind(@NonNull View view, @Nullable Object component) {
        return new LayoutSwimlaneAffordableBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
