/*
 * Declares typed view handles for the make_donation_body layout, plus inflate and bind factories
 * that create a binding for it. The concrete subclass supplies setViewModel. The constructor
 * receives each view already located, so every final field stays fixed for the binding's life. The
 * non-deprecated factories fill in DataBindingUtil's default component and call the deprecated
 * overloads, which do the actual inflation or binding.
 */
package com.renretix.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel;

public abstract class MakeDonationBodyBinding extends ViewDataBinding {
    @NonNull
    public final com.renretix.baseui.components.views.textview.ViewMoreTextView description;
    @NonNull
    public final TextView descriptionTitle;
    @NonNull
    public final TextView donationAmountTitle;
    @NonNull
    public final RecyclerView donationsList;
    @NonNull
    public final CardView donationsListContainer;
    @NonNull
    public final ConstraintLayout makeDonationBodyContainer;
    @NonNull
    public final TextView programDisclaimer;
    @NonNull
    public final ImageView programLogo;
    /**
     * Bindable so that changes can be announced under BR.viewModel; it is written only through the
     * subclass's setViewModel and may be null.
     */
    @Bindable
    protected MakeDonationViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observed values this binding tracks; the view
     * arguments are stored as given.
     */
    protected MakeDonationBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.baseui.components.views.textview.ViewMoreTextView description,
            TextView descriptionTitle, TextView donationAmountTitle, RecyclerView donationsList,
            CardView donationsListContainer, ConstraintLayout makeDonationBodyContainer,
            TextView programDisclaimer, ImageView programLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.donationAmountTitle = donationAmountTitle;
        this.donationsList = donationsList;
        this.donationsListContainer = donationsListContainer;
        this.makeDonationBodyContainer = makeDonationBodyContainer;
        this.programDisclaimer = programDisclaimer;
        this.programLogo = programLogo;
    }
    /**
     * Implementations store the view model, flag it dirty and request a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable MakeDonationViewModel viewModel);
    @Nullable
    public MakeDonationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static MakeDonationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static MakeDonationBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MakeDonationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id is fixed to make_donation_body; whatever component is passed is handed on
        // unchanged.
        return ViewDataBinding.<MakeDonationBodyBinding>inflateInternal(inflater, com.renretix.donation.R.layout.make_donation_body, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MakeDonationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MakeDonationBodyBinding>inflateInternal(inflater, com.renretix.donation.R.layout.make_donation_body, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated make_donation_body layout; the result is cast to
     * this type.
     */
    public static MakeDonationBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MakeDonationBodyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MakeDonationBodyBinding)bind(bindingComponent, view, com.renretix.donation.R.layout.make_donation_body);
    }
}
