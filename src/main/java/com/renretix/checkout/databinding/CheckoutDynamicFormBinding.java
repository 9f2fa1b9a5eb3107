/*
 * Exposes the views of the checkout_dynamic_form layout: a ConstraintLayout root with a
 * coordinator, toolbar and billing container, plus the binding of an included no-internet
 * sub-layout. The static inflate and bind overloads all route to ViewDataBinding with this layout
 * id, and the one-argument or three-argument forms fill in DataBindingUtil.getDefaultComponent().
 * Callers get this abstract type, while the concrete subclass locates the views, tracks the
 * included binding and forwards rebinds and lifecycle to it.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.checkout.R;

public abstract class CheckoutDynamicFormBinding extends ViewDataBinding {

    /**
     * Linear container inside the form; slot 4 in the concrete mapping.
     */
    @NonNull
    public final LinearLayout billingContainer;

    /**
     * Coordinator layout beneath the root.
     */
    @NonNull
    public final CoordinatorLayout billingCoordinatorLayout;

    /**
     * Toolbar shown at the top of the form, typed to the project's own toolbar view.
     */
    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    /**
     * Root view of the layout, so it is the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout formDynamicContainer;

    /**
     * Binding of the included sub-layout rather than a plain view; it owns its own views and
     * pending state, and the parent forwards invalidation and execution to it.
     */
    @NonNull
    public final CheckoutNoInternetViewBinding noInternetView;

    protected CheckoutDynamicFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout billingContainer,
            CoordinatorLayout billingCoordinatorLayout,
            CustomPrimaryToolbar customPrimaryToolbar,
            ConstraintLayout formDynamicContainer,
            CheckoutNoInternetViewBinding noInternetView
    ) {
        // For this layout the subclass passes 1, the single observed field being the included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingContainer = billingContainer;
        this.billingCoordinatorLayout = billingCoordinatorLayout;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.formDynamicContainer = formDynamicContainer;
        this.noInternetView = noInternetView;
    }

    @NonNull
    public static CheckoutDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the root detached.
        return (CheckoutDynamicFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.checkout_dynamic_form, null, false, bindingComponent);
    }

    @NonNull
    public static CheckoutDynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // attachToRoot true adds the inflated root to root, which then must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutDynamicFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutDynamicFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_dynamic_form, root, attachToRoot, bindingComponent);
    }

    public static CheckoutDynamicFormBinding bind(@NonNull View view) {
        // Only valid on the root view of a checkout_dynamic_form layout, because the layout id
        // decides the binding class and the cast must succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutDynamicFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutDynamicFormBinding)ViewDataBinding.bind(component, view, R.layout.checkout_dynamic_form);
    }

}
