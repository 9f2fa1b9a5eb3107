/*
 * Declares the data-binding contract for the payment method count item: a FrameLayout container
 * field, a bindable count string, and static bind and inflate entry points. Each entry point
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout ID to ViewDataBinding, which builds the concrete
 * binding. setCount is abstract, so the subclass records the change and schedules a rebind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class ItemPaymentMethodCountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected String mCount;

    protected ItemPaymentMethodCountBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static ItemPaymentMethodCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentMethodCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the binding registered for this layout must extend this class.
        return (ItemPaymentMethodCountBinding) ViewDataBinding.bind(component, view, R.layout.item_payment_method_count);
    }

    @NonNull
    public static ItemPaymentMethodCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentMethodCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPaymentMethodCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_count, root, attachToRoot, component);
    }

    @Nullable
    public String getCount() {
        return mCount;
    }

    public abstract void setCount(@Nullable String count);

    @NonNull
    public static ItemPaymentMethodCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentMethodCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the view is inflated detached and without parent
        // layout parameters.
        return (ItemPaymentMethodCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_count, null, false, component);
    }
}
