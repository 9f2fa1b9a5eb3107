/*
 * Wraps the add_credit_card_list_item layout with the data binding library and exposes its
 * add-card button, list-item container and online credit card header as typed fields. Every bind
 * and inflate overload ends in the base class's lookup by this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. Callers receive the concrete object
 * built for the layout but only ever hold this abstract type.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public abstract class AddCreditCardListItemBinding extends ViewDataBinding {

    @NonNull
    public final PeyaButton buttonCreditCardAddCardListItem;
    @NonNull
    public final LinearLayout linearLayoutCreditCardListItem;
    @NonNull
    public final TextView textViewHeaderPaymentMethodOnlineCreditCard;

    /**
     * The three views arrive already resolved from the inflated hierarchy. The local field count
     * goes unchanged to the base class, which uses it for observed fields.
     */
    protected AddCreditCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PeyaButton buttonCreditCardAddCardListItem, LinearLayout linearLayoutCreditCardListItem, TextView textViewHeaderPaymentMethodOnlineCreditCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreditCardAddCardListItem = buttonCreditCardAddCardListItem;
        this.linearLayoutCreditCardListItem = linearLayoutCreditCardListItem;
        this.textViewHeaderPaymentMethodOnlineCreditCard = textViewHeaderPaymentMethodOnlineCreditCard;
    }

    public static AddCreditCardListItemBinding bind(@NonNull View view) {
        // Uses the default component, so this matches the two-argument overload when no component
        // has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCreditCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of this layout. The base lookup by layout id builds
        // the binding, and the result is cast back to this type.
        return (AddCreditCardListItemBinding) bind(component, view, R.layout.add_credit_card_list_item);
    }

    @NonNull
    public static AddCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null parent only supplies layout parameters. With true,
        // the inflated root is also added to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_credit_card_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AddCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without layout parameters from
        // any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_credit_card_list_item, null, false, component);
    }

}
