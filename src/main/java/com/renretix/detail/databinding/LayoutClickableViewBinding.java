package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for layout_clickable_view: the clickable area laid over a product card.
 */
public abstract class LayoutClickableViewBinding extends ViewDataBinding {
    @NonNull
    public final View clickableView;

    protected LayoutClickableViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableView = clickableView;
    }

    @NonNull
    public static LayoutClickableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_clickable_view, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutClickableViewBinding bind(@NonNull View view) {
        return new LayoutClickableViewBindingImpl((androidx.databinding.DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }
}
