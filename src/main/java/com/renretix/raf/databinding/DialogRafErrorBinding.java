package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.R;

/**
 * Binding for R.layout.dialog_raf_error, refer-a-friend's error dialog: its root only, no view of it is looked up.
 */
public abstract class DialogRafErrorBinding extends ViewDataBinding {
    protected DialogRafErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRafErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRafErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRafErrorBinding>inflateInternal(inflater, R.layout.dialog_raf_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRafErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRafErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRafErrorBinding>inflateInternal(inflater, R.layout.dialog_raf_error, null, false, component);
    }

    public static DialogRafErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRafErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_raf_error.
        return (DialogRafErrorBinding)bind(component, view, R.layout.dialog_raf_error);
    }
}
