/*
 * Declares handles for the make_donation_header layout's logo, title, subtitle and container, plus
 * inflate and bind factories that return a binding for that layout. The concrete subclass
 * implements setViewModel. The plain factories add DataBindingUtil's default component and call
 * the deprecated overloads that do the work.
 */
package com.renretix.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel;

public abstract class MakeDonationHeaderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so this handle offers no image-specific methods.
     */
    @NonNull
    public final View donationLogo;
    @NonNull
    public final TextView donationSubtitle;
    @NonNull
    public final TextView donationTitle;
    @NonNull
    public final ConstraintLayout headerContainer;
    /**
     * Written only through the subclass's setViewModel and may be null; getViewModel returns it as
     * is.
     */
    @Bindable
    protected MakeDonationViewModel mViewModel;

    /**
     * Views arrive already located and are kept in final fields for the binding's life.
     */
    protected MakeDonationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View donationLogo, TextView donationSubtitle, TextView donationTitle,
            ConstraintLayout headerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationLogo = donationLogo;
        this.donationSubtitle = donationSubtitle;
        this.donationTitle = donationTitle;
        this.headerContainer = headerContainer;
    }
    /**
     * Implementations record the view model and request a rebind instead of updating views
     * directly.
     */
    public abstract void setViewModel(@Nullable MakeDonationViewModel viewModel);
    @Nullable
    public MakeDonationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MakeDonationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment, so the caller places the root view.
     */
    @NonNull
    public static MakeDonationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MakeDonationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MakeDonationHeaderBinding>inflateInternal(inflater, com.renretix.donation.R.layout.make_donation_header, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MakeDonationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed to make_donation_header; the component is passed through as
        // given.
        return ViewDataBinding.<MakeDonationHeaderBinding>inflateInternal(inflater, com.renretix.donation.R.layout.make_donation_header, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated make_donation_header layout; the result is cast to
     * this type.
     */
    public static MakeDonationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MakeDonationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MakeDonationHeaderBinding)bind(bindingComponent, view, com.renretix.donation.R.layout.make_donation_header);
    }
}
