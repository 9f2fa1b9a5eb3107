/*
 * Typed binding for the subscription billing-info screen. It holds the toolbar, header, scroll
 * view, form-field RecyclerView, card buttons, terms section and subscribe button, plus a nested
 * CreditCardItemBinding for the selected card. Two bindable variables, a CreditCard and a
 * PlusSubscribeViewModel, are set through abstract setters that the concrete subclass implements,
 * and read back through plain getters. Instances come from the same factory pattern as the other
 * bindings in this package. The default-component overloads delegate to the overloads that take a
 * component, which pass R.layout.fragment_billing_info to the library.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel;

public abstract class FragmentBillingInfoBinding extends ViewDataBinding {
    /**
     * Receives twenty-five views by position. Many share a type (AppCompatTextView,
     * RelativeLayout, LinearLayoutCompat, FrameLayout, View), so the compiler cannot catch two
     * swapped arguments of the same type.
     */
    protected FragmentBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat billingInfoAddCardButton,
            AppCompatTextView billingInfoAddCardHeader,
            AppCompatTextView billingInfoBillingHeaderText,
            FrameLayout billingInfoButtonConfirmLayout, LinearLayout billingInfoChangeCardButton,
            AppCompatTextView billingInfoChangeCardButtonText, View billingInfoChangeCardSeparator,
            Toolbar billingInfoCustomToolbar, AppCompatTextView billingInfoDescriptionText,
            RecyclerView billingInfoFormFields, LinearLayout billingInfoFragmentContainer,
            FrameLayout billingInfoFragmentsContainer, RelativeLayout billingInfoHeaderLayout,
            AppCompatImageView billingInfoHeaderLogoPlus,
            AppCompatTextView billingInfoHeaderNamePlus, RelativeLayout billingInfoHeaderText,
            AppCompatTextView billingInfoPaymentInfoText, RelativeLayout billingInfoRelativeLayout,
            NestedScrollView billingInfoScrollView,
            CreditCardItemBinding billingInfoSelectedCardView,
            PeyaButton billingInfoSubscribeButton,
            AppCompatTextView billingInfoTermsAndConditionsButton,
            LinearLayoutCompat billingInfoTermsAndConditionsLinearLayout,
            AppCompatTextView billingInfoTermsAndConditionsText, View headerLineSeparator) {
        // The base constructor must run before any field assignment, as Java requires of super
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingInfoAddCardButton = billingInfoAddCardButton;
        this.billingInfoAddCardHeader = billingInfoAddCardHeader;
        this.billingInfoBillingHeaderText = billingInfoBillingHeaderText;
        this.billingInfoButtonConfirmLayout = billingInfoButtonConfirmLayout;
        this.billingInfoChangeCardButton = billingInfoChangeCardButton;
        this.billingInfoChangeCardButtonText = billingInfoChangeCardButtonText;
        this.billingInfoChangeCardSeparator = billingInfoChangeCardSeparator;
        this.billingInfoCustomToolbar = billingInfoCustomToolbar;
        this.billingInfoDescriptionText = billingInfoDescriptionText;
        this.billingInfoFormFields = billingInfoFormFields;
        this.billingInfoFragmentContainer = billingInfoFragmentContainer;
        this.billingInfoFragmentsContainer = billingInfoFragmentsContainer;
        this.billingInfoHeaderLayout = billingInfoHeaderLayout;
        this.billingInfoHeaderLogoPlus = billingInfoHeaderLogoPlus;
        this.billingInfoHeaderNamePlus = billingInfoHeaderNamePlus;
        this.billingInfoHeaderText = billingInfoHeaderText;
        this.billingInfoPaymentInfoText = billingInfoPaymentInfoText;
        this.billingInfoRelativeLayout = billingInfoRelativeLayout;
        this.billingInfoScrollView = billingInfoScrollView;
        this.billingInfoSelectedCardView = billingInfoSelectedCardView;
        this.billingInfoSubscribeButton = billingInfoSubscribeButton;
        this.billingInfoTermsAndConditionsButton = billingInfoTermsAndConditionsButton;
        this.billingInfoTermsAndConditionsLinearLayout = billingInfoTermsAndConditionsLinearLayout;
        this.billingInfoTermsAndConditionsText = billingInfoTermsAndConditionsText;
        this.headerLineSeparator = headerLineSeparator;
    }
    /**
     * Never assigned in this class; it stays null until a subclass setter stores a card.
     */
    @Bindable
    protected CreditCard mCreditCard;

    /**
     * The screen's view model; it is null until a subclass's setViewModel stores one.
     */
    @Bindable
    protected PlusSubscribeViewModel mViewModel;
    @NonNull
    public final LinearLayoutCompat billingInfoAddCardButton;

    @NonNull
    public final AppCompatTextView billingInfoAddCardHeader;

    @NonNull
    public final AppCompatTextView billingInfoBillingHeaderText;

    @NonNull
    public final FrameLayout billingInfoButtonConfirmLayout;

    @NonNull
    public final LinearLayout billingInfoChangeCardButton;

    @NonNull
    public final AppCompatTextView billingInfoChangeCardButtonText;

    @NonNull
    public final View billingInfoChangeCardSeparator;

    @NonNull
    public final Toolbar billingInfoCustomToolbar;

    @NonNull
    public final AppCompatTextView billingInfoDescriptionText;

    /**
     * This class sets no adapter or layout manager, and a RecyclerView shows no rows until both
     * have been set.
     */
    @NonNull
    public final RecyclerView billingInfoFormFields;

    @NonNull
    public final LinearLayout billingInfoFragmentContainer;

    @NonNull
    public final FrameLayout billingInfoFragmentsContainer;

    @NonNull
    public final RelativeLayout billingInfoHeaderLayout;

    @NonNull
    public final AppCompatImageView billingInfoHeaderLogoPlus;

    @NonNull
    public final AppCompatTextView billingInfoHeaderNamePlus;

    /**
     * Despite its name, this field is a RelativeLayout container, not a text view.
     */
    @NonNull
    public final RelativeLayout billingInfoHeaderText;

    @NonNull
    public final AppCompatTextView billingInfoPaymentInfoText;

    @NonNull
    public final RelativeLayout billingInfoRelativeLayout;

    @NonNull
    public final NestedScrollView billingInfoScrollView;

    /**
     * A child binding rather than a view, so its views and variables are reached through it, for
     * example billingInfoSelectedCardView.cardImage.
     */
    @NonNull
    public final CreditCardItemBinding billingInfoSelectedCardView;

    @NonNull
    public final PeyaButton billingInfoSubscribeButton;

    @NonNull
    public final AppCompatTextView billingInfoTermsAndConditionsButton;

    @NonNull
    public final LinearLayoutCompat billingInfoTermsAndConditionsLinearLayout;

    @NonNull
    public final AppCompatTextView billingInfoTermsAndConditionsText;

    @NonNull
    public final View headerLineSeparator;

    public static FragmentBillingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last card stored in mCreditCard, or null if none has been set.
     */
    @Nullable
    public CreditCard getCreditCard() {
        return mCreditCard;
    }

    /**
     * The body lives in the concrete subclass, and the parameter is annotated as accepting null.
     */
    public abstract void setCreditCard(@Nullable CreditCard creditCard);

    @Nullable
    public PlusSubscribeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented in the subclass. getViewModel returns whatever the subclass stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable PlusSubscribeViewModel viewModel);

    @Deprecated
    public static FragmentBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBillingInfoBinding)bind(component, view, R.layout.fragment_billing_info);
    }

    @Deprecated
    @NonNull
    public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the library builds the binding type registered for
        // fragment_billing_info.
        return (FragmentBillingInfoBinding)ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root with no parent layout
        // params applied.
        return (FragmentBillingInfoBinding)ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, null, false, component);
    }
}
