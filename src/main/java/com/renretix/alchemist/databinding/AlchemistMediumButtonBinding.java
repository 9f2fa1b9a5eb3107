/*
 * Gives typed access to the single PeyaButton in the alchemist_medium_button layout, along with
 * static factories that inflate that layout or bind a view already built from it. Each short bind
 * or inflate overload fetches DataBindingUtil's default component and forwards it to the overload
 * that takes a component. That overload calls ViewDataBinding.bind or inflateInternal with
 * R.layout.alchemist_medium_button and casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaButton;

public abstract class AlchemistMediumButtonBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final after that; the annotation lets callers use it
     * without a null check.
     */
    @NonNull
    public final PeyaButton button;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * AlchemistMediumButtonBindingImpl passes 0.
     */
    protected AlchemistMediumButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PeyaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public static AlchemistMediumButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlchemistMediumButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlchemistMediumButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlchemistMediumButtonBinding) ViewDataBinding.bind(component, view, R.layout.alchemist_medium_button);
    }

    @NonNull
    @Deprecated
    public static AlchemistMediumButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false the new view is not added to root,
        // though root may still supply its layout params.
        return (AlchemistMediumButtonBinding) ViewDataBinding.<AlchemistMediumButtonBinding>inflateInternal(inflater, R.layout.alchemist_medium_button, root, attachToRoot, component);
    }

    @NonNull
    public static AlchemistMediumButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlchemistMediumButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view is detached and gets no parent
        // layout params.
        return (AlchemistMediumButtonBinding) ViewDataBinding.<AlchemistMediumButtonBinding>inflateInternal(inflater, R.layout.alchemist_medium_button, null, false, component);
    }
}
