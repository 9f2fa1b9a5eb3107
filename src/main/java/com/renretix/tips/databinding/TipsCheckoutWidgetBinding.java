/*
 * Abstract binding for the tips_checkout_widget layout. It holds final references to the title and
 * subtitle texts, five TipSelectionButton options, a custom-tip radio button, the RadioGroup with
 * its scroll container, and the bindable TipCheckOutViewModel. Every static inflate and bind
 * helper goes through ViewDataBinding.inflateInternal or bind with R.layout.tips_checkout_widget,
 * and that library code picks the concrete subclass for the layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and must store the
 * model in mViewModel so that getViewModel returns it.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.TipCheckOutViewModel;
import com.renretix.tips.view.customviews.TipSelectionButton;

public abstract class TipsCheckoutWidgetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkoutWidgetLayout;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TipSelectionButton tipCheckoutOption1;
    @NonNull
    public final TipSelectionButton tipCheckoutOption2;
    @NonNull
    public final TipSelectionButton tipCheckoutOption3;
    @NonNull
    public final TipSelectionButton tipCheckoutOption4;
    @NonNull
    public final TipSelectionButton tipCheckoutOption5;
    @NonNull
    public final AppCompatRadioButton tipCheckoutOptionCustom;
    @NonNull
    public final TextView title;
    @NonNull
    public final RadioGroup toggleGroup;
    @Bindable
    protected TipCheckOutViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass from its slot array; _localFieldCount is
     * how many observable fields the subclass tracks, and the checkout implementation passes 2.
     */
    protected TipsCheckoutWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout checkoutWidgetLayout, HorizontalScrollView horizontalScrollView,
            TextView subtitle, TipSelectionButton tipCheckoutOption1, TipSelectionButton tipCheckoutOption2,
            TipSelectionButton tipCheckoutOption3, TipSelectionButton tipCheckoutOption4,
            TipSelectionButton tipCheckoutOption5, AppCompatRadioButton tipCheckoutOptionCustom, TextView title,
            RadioGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutWidgetLayout = checkoutWidgetLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.subtitle = subtitle;
        this.tipCheckoutOption1 = tipCheckoutOption1;
        this.tipCheckoutOption2 = tipCheckoutOption2;
        this.tipCheckoutOption3 = tipCheckoutOption3;
        this.tipCheckoutOption4 = tipCheckoutOption4;
        this.tipCheckoutOption5 = tipCheckoutOption5;
        this.tipCheckoutOptionCustom = tipCheckoutOptionCustom;
        this.title = title;
        this.toggleGroup = toggleGroup;
    }

    /**
     * Implementations decide what a new model marks dirty; the checkout implementation sets a flag
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TipCheckOutViewModel viewModel);

    @Nullable
    public TipCheckOutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TipsCheckoutWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the app-wide default component and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsCheckoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, the result is inflated detached, exactly as in the two-argument
        // component form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TipsCheckoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the inflated view has no parent and no
        // parent-derived layout params, so the caller must add it to a container itself.
        return ViewDataBinding.<TipsCheckoutWidgetBinding>inflateInternal(inflater, R.layout.tips_checkout_widget, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TipsCheckoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root before the binding is
        // returned.
        return ViewDataBinding.<TipsCheckoutWidgetBinding>inflateInternal(inflater, R.layout.tips_checkout_widget, root, attachToRoot, component);
    }
    public static TipsCheckoutWidgetBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of a tips_checkout_widget hierarchy,
        // because the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TipsCheckoutWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for
        // R.layout.tips_checkout_widget.
        return (TipsCheckoutWidgetBinding)bind(component, view, R.layout.tips_checkout_widget);
    }
}
