package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.donation.view.customviews.DonationActionView;

/**
 * A view binding class for the layout file {@code checkout_donation_cell.xml}.
 *
 * This class contains direct reference to all views which have an ID and all root elements of the layout.
 * In addition, it also contains an instance variable called rootView which allows accessing the root element directly.
 */
public final class CheckoutDonationCellBinding implements ViewBinding {
    /**
     * The root view of the layout file.
     * This view is the same as the instance variable checkoutDonationWidget.
     */
    @NonNull
    private final DonationActionView rootView;

    /**
     * The root view of the layout file.
     * This view is the same as the instance variable rootView.
     */
    @NonNull
    public final DonationActionView checkoutDonationWidget;

    /**
     * Root and widget are one instance, because the layout consists of its root alone.
     */
    private CheckoutDonationCellBinding(@NonNull final DonationActionView rootView,
            @NonNull final DonationActionView checkoutDonationWidget) {
        this.rootView = rootView;
        this.checkoutDonationWidget = checkoutDonationWidget;
    }

    @Override
    @NonNull
    public DonationActionView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDonationCellBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutDonationCellBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached and attached manually; a null parent with attachToParent true fails.
        final View root = inflater.inflate(R.layout.checkout_donation_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDonationCellBinding bind(@NonNull final View rootView) {
        // Fails early with a named NullPointerException instead of an error from the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the layout. A root of another type throws
        // ClassCastException.
        final DonationActionView donationActionView = (DonationActionView) rootView;

        return new CheckoutDonationCellBinding(donationActionView, donationActionView);
    }
}
