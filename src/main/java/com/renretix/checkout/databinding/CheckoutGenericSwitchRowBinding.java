/*
 * Gives typed access to the views of the checkout_generic_switch_row layout, a row with icon,
 * title, description and a SwitchCompat, and holds the CheckoutGenericSwitchViewModel it displays.
 * The view model lives in a @Bindable field read by getViewModel; setViewModel is abstract, so the
 * concrete subclass decides how a new model triggers a rebind. The static inflate and bind
 * overloads all route to ViewDataBinding with this layout id, and the forms without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.viewmodels.CheckoutGenericSwitchViewModel;

public abstract class CheckoutGenericSwitchRowBinding extends ViewDataBinding {

    /**
     * Secondary text of the row.
     */
    @NonNull
    public final TextView description;

    /**
     * The toggle control of the row.
     */
    @NonNull
    public final SwitchCompat genericSwitch;

    /**
     * Leading image of the row.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Main label of the row.
     */
    @NonNull
    public final TextView title;

    /**
     * Last view model set on this row; null until setViewModel is called, and read back by
     * getViewModel.
     */
    @Bindable
    protected CheckoutGenericSwitchViewModel mViewModel;

    /**
     * Stores the four views located by the subclass; the view model is not set here, so mViewModel
     * starts null.
     */
    protected CheckoutGenericSwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, SwitchCompat genericSwitch, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.genericSwitch = genericSwitch;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The subclass stores the model and requests a rebind; passing null is allowed.
     */
    public abstract void setViewModel(@Nullable CheckoutGenericSwitchViewModel viewModel);

    @Nullable
    public CheckoutGenericSwitchViewModel getViewModel() {
        // Returns whatever was last set, or null if no model has been assigned yet.
        return mViewModel;
    }

    @NonNull
    public static CheckoutGenericSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutGenericSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Creates the row with no parent, so it is not attached to any container.
        return (CheckoutGenericSwitchRowBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.checkout_generic_switch_row, null, false, bindingComponent);
    }

    @NonNull
    public static CheckoutGenericSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // attachToRoot true adds the row to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutGenericSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutGenericSwitchRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkout_generic_switch_row, root, attachToRoot, bindingComponent);
    }

    public static CheckoutGenericSwitchRowBinding bind(@NonNull View view) {
        // The view must be the root of a checkout_generic_switch_row layout, since the layout id
        // selects the binding class and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutGenericSwitchRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutGenericSwitchRowBinding)ViewDataBinding.bind(component, view, R.layout.checkout_generic_switch_row);
    }

}
