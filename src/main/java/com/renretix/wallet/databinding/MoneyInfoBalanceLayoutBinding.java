/*
 * Abstract binding for the money_info_balance_layout resource. It exposes the tooltip icon, the
 * balance amount and currency text views and a tooltip anchor view as final fields. It also holds
 * a LiveData<Boolean> tooltip flag, whose setter the concrete subclass implements. The
 * non-deprecated inflate and bind methods pass the default binding component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's
 * resource ID, so the data binding library creates the concrete subclass.
 */
package com.renretix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renretix.wallet.R;

public abstract class MoneyInfoBalanceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView infoTooltip;
    @NonNull
    public final TextView newWalletBalanceAmount;
    @NonNull
    public final TextView newWalletBalanceCurrency;
    @NonNull
    public final View tooltipReference;
    /**
     * Stays null until setHasInfoTooltip runs; getHasInfoTooltip returns whatever was last stored
     * here.
     */
    @Bindable
    protected LiveData<Boolean> mHasInfoTooltip;

    protected MoneyInfoBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView infoTooltip, TextView newWalletBalanceAmount, TextView newWalletBalanceCurrency, View tooltipReference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoTooltip = infoTooltip;
        this.newWalletBalanceAmount = newWalletBalanceAmount;
        this.newWalletBalanceCurrency = newWalletBalanceCurrency;
        this.tooltipReference = tooltipReference;
    }

    /**
     * The implementation also registers the LiveData for observation, so later value changes
     * refresh the view without calling this again.
     */
    public abstract void setHasInfoTooltip(@Nullable LiveData<Boolean> hasInfoTooltip);

    @Nullable
    public LiveData<Boolean> getHasInfoTooltip() {
        return this.mHasInfoTooltip;
    }

    @NonNull
    public static MoneyInfoBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoneyInfoBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an already inflated money_info_balance_layout for the cast in
     * the overload below to succeed.
     */
    public static MoneyInfoBalanceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoneyInfoBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout resource ID lets the library choose and construct the matching Impl
        // class, which the cast then narrows to this type.
        return (MoneyInfoBalanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.money_info_balance_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MoneyInfoBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root without parent layout params;
        // the caller attaches it later.
        return (MoneyInfoBalanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.money_info_balance_layout, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static MoneyInfoBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoneyInfoBalanceLayoutBinding)bind(component, view, R.layout.money_info_balance_layout);
    }
}
