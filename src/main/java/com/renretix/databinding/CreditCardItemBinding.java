/*
 * Typed binding for a credit card list row. It holds eight view references plus two bindable
 * variables: the CreditCard to display and a CreditCardActionsListener. Callers get an instance
 * through inflate or bind, which resolve R.layout.credit_card_item, and then call setCreditCard
 * and setListener. The setters are abstract, leaving it to the concrete subclass to decide how
 * each value reaches the views, while the getters simply return the stored fields.
 * FragmentBillingInfoBinding holds this same type for its selected-card view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.plus.view.CreditCardActionsListener;

public abstract class CreditCardItemBinding extends ViewDataBinding {
    /**
     * Stores each view argument as given. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected CreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cardImage, ConstraintLayout cardItemLayout, TextView cardNumberSuffix,
            RadioButton cardSelectedRadioButton, TextView expirationDateText,
            LinearLayout llRbtnIvContainer, TextView tvCreditCardExpirationLabel,
            TextView tvCreditCardItemSecret) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardItemLayout = cardItemLayout;
        this.cardNumberSuffix = cardNumberSuffix;
        this.cardSelectedRadioButton = cardSelectedRadioButton;
        this.expirationDateText = expirationDateText;
        this.llRbtnIvContainer = llRbtnIvContainer;
        this.tvCreditCardExpirationLabel = tvCreditCardExpirationLabel;
        this.tvCreditCardItemSecret = tvCreditCardItemSecret;
    }
    @Bindable
    protected CreditCard mCreditCard;

    /**
     * Null until a subclass's setListener stores a listener; getListener returns it unchanged.
     */
    @Bindable
    protected CreditCardActionsListener mListener;
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ConstraintLayout cardItemLayout;

    @NonNull
    public final TextView cardNumberSuffix;

    @NonNull
    public final RadioButton cardSelectedRadioButton;

    @NonNull
    public final TextView expirationDateText;

    @NonNull
    public final LinearLayout llRbtnIvContainer;

    @NonNull
    public final TextView tvCreditCardExpirationLabel;

    @NonNull
    public final TextView tvCreditCardItemSecret;

    public static CreditCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the given view; the cast
        // depends on that match.
        return (CreditCardItemBinding)bind(component, view, R.layout.credit_card_item);
    }

    @Deprecated
    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout params.
        return (CreditCardItemBinding)ViewDataBinding.<CreditCardItemBinding>inflateInternal(inflater, R.layout.credit_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CreditCardItemBinding)ViewDataBinding.<CreditCardItemBinding>inflateInternal(inflater, R.layout.credit_card_item, null, false, component);
    }

    /**
     * Declared without a body here. getCreditCard returns whatever mCreditCard holds, which is
     * null before any card has been stored.
     */
    public abstract void setCreditCard(@Nullable CreditCard creditCard);

    @Nullable
    public CreditCard getCreditCard() {
        return mCreditCard;
    }

    /**
     * Has no body here, like setCreditCard. The annotation allows null, and getListener reads back
     * mListener.
     */
    public abstract void setListener(@Nullable CreditCardActionsListener listener);

    @Nullable
    public CreditCardActionsListener getListener() {
        return mListener;
    }
}
