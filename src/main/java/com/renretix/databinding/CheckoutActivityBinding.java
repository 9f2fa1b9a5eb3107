/*
 * Declares the views of the checkout_activity layout for the data binding library: nine final view
 * fields, among them a confirm button, a toolbar, a fragment container and a footer card, with no
 * binding variables. Each static inflate and bind method passes this layout's id to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component unless a
 * component is given. Because this class is abstract, the object returned is always a concrete
 * subclass whose constructor fills these fields.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public abstract class CheckoutActivityBinding extends ViewDataBinding {
    @NonNull
    public final PeyaButton buttonConfirmOrder;

    @NonNull
    public final RelativeLayout checkoutContainer;

    @NonNull
    public final PeyaCard containerLlFooter;

    @NonNull
    public final CustomPrimaryToolbar customToolbarPrimary;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout jokerContainer;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final View tooltipReference;

    @NonNull
    public final CoordinatorLayout topContainer;

    /**
     * Protected and abstract, so instances are created only through the factories below.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected CheckoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaButton buttonConfirmOrder, RelativeLayout checkoutContainer, PeyaCard containerLlFooter,
            CustomPrimaryToolbar customToolbarPrimary, FrameLayout fragmentContainer, LinearLayout jokerContainer,
            LinearLayout llFooter, View tooltipReference, CoordinatorLayout topContainer) {
        // The base class must be set up with the root before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirmOrder = buttonConfirmOrder;
        this.checkoutContainer = checkoutContainer;
        this.containerLlFooter = containerLlFooter;
        this.customToolbarPrimary = customToolbarPrimary;
        this.fragmentContainer = fragmentContainer;
        this.jokerContainer = jokerContainer;
        this.llFooter = llFooter;
        this.tooltipReference = tooltipReference;
        this.topContainer = topContainer;
    }

    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.checkout_activity and builds its binding. The cast to
        // this type relies on that layout id being paired with this class.
        return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.checkout_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.checkout_activity, null, false, component);
    }

    public static CheckoutActivityBinding bind(@NonNull View view) {
        // Uses the default component to look up or create the binding for a view that is already
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from checkout_activity.
        return (CheckoutActivityBinding)bind(component, view, R.layout.checkout_activity);
    }
}
