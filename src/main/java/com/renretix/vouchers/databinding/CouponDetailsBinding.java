package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.vouchers.R;

/**
 * View binding for coupon_details.xml, the vouchers' coupon details screen (written in the form of the app's other
 * view bindings); every child view is required, so bind() fails fast if the layout drops one.
 */
public final class CouponDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View tooltipReference;

    @NonNull
    public final TextView textViewVerticalTitle;

    @NonNull
    public final TextView textBenefit;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewExpiryDate;

    @NonNull
    public final Button buttonShare;

    @NonNull
    public final TextView textViewShareVoucher;

    @NonNull
    public final TextView textViewOnlinePayment;

    @NonNull
    public final LinearLayout layoutAppDelivery;

    @NonNull
    public final TextView textViewAppliesFor;

    @NonNull
    public final TextView textViewPercentage;

    @NonNull
    public final TextView textViewMOV;

    @NonNull
    public final LinearLayout containerCities;

    @NonNull
    public final TextView textViewCities;

    @NonNull
    public final Button buttonMoreInfo;

    @NonNull
    public final TextView textViewCigarettesWarning;

    @NonNull
    public final TextView txtCouponTermsAndConditions;

    @NonNull
    public final Button buttonUseCoupon;

    private CouponDetailsBinding(@NonNull final RelativeLayout rootView, @NonNull final Toolbar toolbar, @NonNull final View tooltipReference, @NonNull final TextView textViewVerticalTitle, @NonNull final TextView textBenefit, @NonNull final TextView textViewTitle, @NonNull final TextView textViewExpiryDate, @NonNull final Button buttonShare, @NonNull final TextView textViewShareVoucher, @NonNull final TextView textViewOnlinePayment, @NonNull final LinearLayout layoutAppDelivery, @NonNull final TextView textViewAppliesFor, @NonNull final TextView textViewPercentage, @NonNull final TextView textViewMOV, @NonNull final LinearLayout containerCities, @NonNull final TextView textViewCities, @NonNull final Button buttonMoreInfo, @NonNull final TextView textViewCigarettesWarning, @NonNull final TextView txtCouponTermsAndConditions, @NonNull final Button buttonUseCoupon) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tooltipReference = tooltipReference;
        this.textViewVerticalTitle = textViewVerticalTitle;
        this.textBenefit = textBenefit;
        this.textViewTitle = textViewTitle;
        this.textViewExpiryDate = textViewExpiryDate;
        this.buttonShare = buttonShare;
        this.textViewShareVoucher = textViewShareVoucher;
        this.textViewOnlinePayment = textViewOnlinePayment;
        this.layoutAppDelivery = layoutAppDelivery;
        this.textViewAppliesFor = textViewAppliesFor;
        this.textViewPercentage = textViewPercentage;
        this.textViewMOV = textViewMOV;
        this.containerCities = containerCities;
        this.textViewCities = textViewCities;
        this.buttonMoreInfo = buttonMoreInfo;
        this.textViewCigarettesWarning = textViewCigarettesWarning;
        this.txtCouponTermsAndConditions = txtCouponTermsAndConditions;
        this.buttonUseCoupon = buttonUseCoupon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponDetailsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tooltipReference;
            final View tooltipReference = ViewBindings.findChildViewById(rootView, id);
            if (tooltipReference == null) {
                break missingId;
            }
            id = R.id.textViewVerticalTitle;
            final TextView textViewVerticalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerticalTitle == null) {
                break missingId;
            }
            id = R.id.textBenefit;
            final TextView textBenefit = ViewBindings.findChildViewById(rootView, id);
            if (textBenefit == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            final TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewExpiryDate;
            final TextView textViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpiryDate == null) {
                break missingId;
            }
            id = R.id.buttonShare;
            final Button buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }
            id = R.id.textViewShareVoucher;
            final TextView textViewShareVoucher = ViewBindings.findChildViewById(rootView, id);
            if (textViewShareVoucher == null) {
                break missingId;
            }
            id = R.id.textViewOnlinePayment;
            final TextView textViewOnlinePayment = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnlinePayment == null) {
                break missingId;
            }
            id = R.id.layoutAppDelivery;
            final LinearLayout layoutAppDelivery = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppDelivery == null) {
                break missingId;
            }
            id = R.id.textViewAppliesFor;
            final TextView textViewAppliesFor = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppliesFor == null) {
                break missingId;
            }
            id = R.id.textViewPercentage;
            final TextView textViewPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewPercentage == null) {
                break missingId;
            }
            id = R.id.textViewMOV;
            final TextView textViewMOV = ViewBindings.findChildViewById(rootView, id);
            if (textViewMOV == null) {
                break missingId;
            }
            id = R.id.containerCities;
            final LinearLayout containerCities = ViewBindings.findChildViewById(rootView, id);
            if (containerCities == null) {
                break missingId;
            }
            id = R.id.textViewCities;
            final TextView textViewCities = ViewBindings.findChildViewById(rootView, id);
            if (textViewCities == null) {
                break missingId;
            }
            id = R.id.buttonMoreInfo;
            final Button buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonMoreInfo == null) {
                break missingId;
            }
            id = R.id.textViewCigarettesWarning;
            final TextView textViewCigarettesWarning = ViewBindings.findChildViewById(rootView, id);
            if (textViewCigarettesWarning == null) {
                break missingId;
            }
            id = R.id.txtCouponTermsAndConditions;
            final TextView txtCouponTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponTermsAndConditions == null) {
                break missingId;
            }
            id = R.id.buttonUseCoupon;
            final Button buttonUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (buttonUseCoupon == null) {
                break missingId;
            }
            return new CouponDetailsBinding((RelativeLayout) rootView, toolbar, tooltipReference, textViewVerticalTitle, textBenefit, textViewTitle, textViewExpiryDate, buttonShare, textViewShareVoucher, textViewOnlinePayment, layoutAppDelivery, textViewAppliesFor, textViewPercentage, textViewMOV, containerCities, textViewCities, buttonMoreInfo, textViewCigarettesWarning, txtCouponTermsAndConditions, buttonUseCoupon);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
