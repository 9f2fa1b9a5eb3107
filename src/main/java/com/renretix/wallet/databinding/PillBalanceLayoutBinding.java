/*
 * Abstract binding for the pill_balance_layout resource. It exposes the expirations container and
 * the expiration text view as final fields and declares no binding variables, so it only serves as
 * a view lookup. The non-deprecated inflate and bind methods supply the default binding component
 * and delegate to the deprecated overloads, which pass this layout's resource ID to the data
 * binding library so that it builds the concrete subclass.
 */
package com.renretix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.wallet.R;

public abstract class PillBalanceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llExpirations;
    @NonNull
    public final TextView tvExpiration;

    protected PillBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llExpirations, TextView tvExpiration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llExpirations = llExpirations;
        this.tvExpiration = tvExpiration;
    }

    @NonNull
    public static PillBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PillBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an inflated pill_balance_layout; the overload below casts the
     * library's result to this type.
     */
    public static PillBalanceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PillBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; the return value is the
        // binding either way.
        return (PillBalanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pill_balance_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PillBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view and give it layout
        // params.
        return (PillBalanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pill_balance_layout, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static PillBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PillBalanceLayoutBinding)bind(component, view, R.layout.pill_balance_layout);
    }
}
