/*
 * Declares the views and the vm variable of the cart_green_option layout for the data binding
 * library: five child views as final fields and a GreenWidgetViewModel kept in mVm. Each static
 * inflate and bind method passes this layout's id to ViewDataBinding's inflateInternal or bind,
 * using DataBindingUtil's default component unless a component is given. The object returned is a
 * concrete subclass, such as CartGreenOptionBindingImpl, which implements setVm.
 */
package com.renretix.databinding;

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

import com.renretix.R;
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel;

public abstract class CartGreenOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView greenDescription;

    @NonNull
    public final ImageView greenIcon;

    @NonNull
    public final View greenSeparator;

    @NonNull
    public final SwitchCompat greenSwitch;

    @NonNull
    public final TextView greenTitle;

    @Bindable
    protected GreenWidgetViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the subclass
     * supplies the number.
     */
    protected CartGreenOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView greenDescription, ImageView greenIcon, View greenSeparator, SwitchCompat greenSwitch,
            TextView greenTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greenDescription = greenDescription;
        this.greenIcon = greenIcon;
        this.greenSeparator = greenSeparator;
        this.greenSwitch = greenSwitch;
        this.greenTitle = greenTitle;
    }

    /**
     * Abstract, so the concrete binding decides what storing a new view model does to pending
     * bindings.
     */
    public abstract void setVm(@Nullable GreenWidgetViewModel vm);

    @Nullable
    public GreenWidgetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CartGreenOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartGreenOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartGreenOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.cart_green_option and creates the binding for that
        // view. The result is cast to this type, so the layout id and this class must stay paired.
        return ViewDataBinding.<CartGreenOptionBinding>inflateInternal(inflater, R.layout.cart_green_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CartGreenOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartGreenOptionBinding>inflateInternal(inflater, R.layout.cart_green_option, null, false, component);
    }

    public static CartGreenOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartGreenOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding for a view that is already inflated.
        // The cast assumes the view came from cart_green_option.
        return (CartGreenOptionBinding)bind(component, view, R.layout.cart_green_option);
    }
}
