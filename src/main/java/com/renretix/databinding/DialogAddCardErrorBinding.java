/*
 * Typed view handle for the add-card error dialog layout, exposing its accept button and its
 * message and title text views as final fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component. They delegate to the overloads that take a component, which
 * pass R.layout.dialog_add_card_error to the library and cast the result.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public abstract class DialogAddCardErrorBinding extends ViewDataBinding {
    /**
     * Takes the button, then the message, then the title. Both text views share the TextView type,
     * so swapping them would compile and run with the texts in the wrong places.
     */
    protected DialogAddCardErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaButton acceptButton, TextView errorMessageTextView, TextView errorTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.errorMessageTextView = errorMessageTextView;
        this.errorTitleTextView = errorTitleTextView;
    }
    @NonNull
    public final PeyaButton acceptButton;

    @NonNull
    public final TextView errorMessageTextView;

    @NonNull
    public final TextView errorTitleTextView;

    /**
     * For a dialog view that already exists and was inflated from the same layout; it uses the
     * default component.
     */
    public static DialogAddCardErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddCardErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddCardErrorBinding)bind(component, view, R.layout.dialog_add_card_error);
    }

    @Deprecated
    @NonNull
    public static DialogAddCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog root is added to root. With false, root only provides
        // layout params.
        return (DialogAddCardErrorBinding)ViewDataBinding.<DialogAddCardErrorBinding>inflateInternal(inflater, R.layout.dialog_add_card_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddCardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached for the caller to place.
        return (DialogAddCardErrorBinding)ViewDataBinding.<DialogAddCardErrorBinding>inflateInternal(inflater, R.layout.dialog_add_card_error, null, false, component);
    }
}
