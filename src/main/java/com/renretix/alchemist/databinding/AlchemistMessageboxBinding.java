/*
 * Gives typed access to the single PeyaMessageBox in the alchemist_messagebox layout, along with
 * static factories that inflate that layout or bind a view already built from it. Every short
 * overload supplies DataBindingUtil's default component and delegates to the overload that accepts
 * one. That overload calls ViewDataBinding.bind or inflateInternal keyed on
 * R.layout.alchemist_messagebox and casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaMessageBox;

public abstract class AlchemistMessageboxBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; it is the root view of the layout, as the Impl's cast of slot 0
     * shows.
     */
    @NonNull
    public final PeyaMessageBox messageBox;

    /**
     * The count goes straight to ViewDataBinding; AlchemistMessageboxBindingImpl passes 0 because
     * it watches no observable fields.
     */
    protected AlchemistMessageboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         PeyaMessageBox messageBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBox = messageBox;
    }

    public static AlchemistMessageboxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlchemistMessageboxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlchemistMessageboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlchemistMessageboxBinding) ViewDataBinding.bind(component, view, R.layout.alchemist_messagebox);
    }

    @NonNull
    @Deprecated
    public static AlchemistMessageboxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so the view is added to root only when it is
        // true and root is non-null.
        return (AlchemistMessageboxBinding) ViewDataBinding.<AlchemistMessageboxBinding>inflateInternal(inflater, R.layout.alchemist_messagebox, root, attachToRoot, component);
    }

    @NonNull
    public static AlchemistMessageboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlchemistMessageboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
        // message box comes back detached.
        return (AlchemistMessageboxBinding) ViewDataBinding.<AlchemistMessageboxBinding>inflateInternal(inflater, R.layout.alchemist_messagebox, null, false, component);
    }
}
