package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutDetails;

/**
 * A view binding class for the layout file {@code checkout_details_revamp_cell.xml}.
 *
 * This class contains direct reference to all views which have an ID and all root elements of the layout.
 * In addition, it also contains an instance variable called rootView which allows accessing the root element directly.
 */
public final class CheckoutDetailsRevampCellBinding implements ViewBinding {
    /**
     * The root view of the layout file.
     * This view is the same as the instance variable checkoutRevampDetailsCell.
     */
    @NonNull
    private final CheckoutDetails rootView;

    /**
     * The root view of the layout file.
     * This view is the same as the instance variable rootView.
     */
    @NonNull
    public final CheckoutDetails checkoutRevampDetailsCell;

    /**
     * Both arguments are the same view, because the layout has only its root.
     */
    private CheckoutDetailsRevampCellBinding(@NonNull final CheckoutDetails rootView,
            @NonNull final CheckoutDetails checkoutRevampDetailsCell) {
        this.rootView = rootView;
        this.checkoutRevampDetailsCell = checkoutRevampDetailsCell;
    }

    @Override
    @NonNull
    public CheckoutDetails getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDetailsRevampCellBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutDetailsRevampCellBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached; with attachToParent true, parent must be non-null.
        final View root = inflater.inflate(R.layout.checkout_details_revamp_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDetailsRevampCellBinding bind(@NonNull final View rootView) {
        // Explicit check so that a null root fails with a named NullPointerException instead of a
        // failed cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child lookups. The root itself is the only bound view, and a view of
        // another type throws ClassCastException.
        final CheckoutDetails checkoutDetails = (CheckoutDetails) rootView;

        return new CheckoutDetailsRevampCellBinding(checkoutDetails, checkoutDetails);
    }
}
