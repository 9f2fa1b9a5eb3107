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
 * Binding for item_footer_swim_lane: the "show more" footer of a swim lane.
 */
public abstract class ItemFooterSwimLaneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textShowMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentFooterContainer;

    protected ItemFooterSwimLaneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textShowMore, androidx.constraintlayout.widget.ConstraintLayout parentFooterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textShowMore = textShowMore;
        this.parentFooterContainer = parentFooterContainer;
    }

    @NonNull
    public static ItemFooterSwimLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFooterSwimLaneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemFooterSwimLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_footer_swim_lane, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemFooterSwimLaneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFooterSwimLaneBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemFooterSwimLaneBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
