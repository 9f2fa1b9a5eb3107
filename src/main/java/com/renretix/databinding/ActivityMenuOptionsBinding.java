/*
 * Declares the data-binding type for activity_menu_options, exposing the cancel image, the options
 * list and the menu title. The static bind and inflate overloads delegate to ViewDataBinding with
 * this layout's id, and the result is cast to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads let callers supply
 * their own component.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class ActivityMenuOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btCancel;
    @NonNull
    public final ListView listMenuOptions;
    @NonNull
    public final TextView tvMenu;

    /**
     * Called by the concrete subclass once the layout's views are mapped. It passes the component,
     * the root and the observed-field count to ViewDataBinding, then keeps the three views.
     */
    protected ActivityMenuOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btCancel2, ListView listMenuOptions2, TextView tvMenu2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel2;
        this.listMenuOptions = listMenuOptions2;
        this.tvMenu = tvMenu2;
    }

    public static ActivityMenuOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMenuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMenuOptionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_menu_options);
    }

    @Deprecated
    @NonNull
    public static ActivityMenuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for activity_menu_options is this type or a
        // subclass of it.
        return (ActivityMenuOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMenuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, so no container layout params apply to the root.
        return (ActivityMenuOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_options, null, false, component);
    }
}
