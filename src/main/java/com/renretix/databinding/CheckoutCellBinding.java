/*
 * Holds typed references to the views of the checkout cell layout, whose root is a
 * MaterialCardView. inflate creates the layout and passes it to bind. bind looks up each required
 * child by id and either builds the binding through the private constructor or throws an exception
 * naming the first id it could not find. The root is stored twice, as rootView for getRoot and as
 * the public checkoutCellView field, so both refer to one object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * A view binding class for the layout file {@code checkout_cell.xml}.
 *
 * This class contains direct reference to all views which have an ID and all root elements of the layout.
 * In addition, it also contains an instance variable called rootView which allows accessing the root element directly.
 */
public final class CheckoutCellBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance as checkoutCellView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout checkoutActionableContainer;

    @NonNull
    public final View checkoutActionableDivider;

    @NonNull
    public final LinearLayout checkoutActionableTextContainer;

    @NonNull
    public final TextView checkoutCellSubtitle;

    @NonNull
    public final TextView checkoutCellTitle;

    /**
     * The root view of the layout file.
     * This view is the same as the instance variable rootView.
     */
    @NonNull
    public final MaterialCardView checkoutCellView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final PeyaButton optionActionRowCheckout;

    @NonNull
    public final LinearLayout subtitleContainer;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is null once the
     * binding exists.
     */
    private CheckoutCellBinding(@NonNull final MaterialCardView rootView,
            @NonNull final ConstraintLayout checkoutActionableContainer,
            @NonNull final View checkoutActionableDivider,
            @NonNull final LinearLayout checkoutActionableTextContainer,
            @NonNull final TextView checkoutCellSubtitle, @NonNull final TextView checkoutCellTitle,
            @NonNull final MaterialCardView checkoutCellView, @NonNull final ImageView logo,
            @NonNull final PeyaButton optionActionRowCheckout,
            @NonNull final LinearLayout subtitleContainer) {
        this.rootView = rootView;
        this.checkoutActionableContainer = checkoutActionableContainer;
        this.checkoutActionableDivider = checkoutActionableDivider;
        this.checkoutActionableTextContainer = checkoutActionableTextContainer;
        this.checkoutCellSubtitle = checkoutCellSubtitle;
        this.checkoutCellTitle = checkoutCellTitle;
        this.checkoutCellView = checkoutCellView;
        this.logo = logo;
        this.optionActionRowCheckout = optionActionRowCheckout;
        this.subtitleContainer = subtitleContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutCellBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCellBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach, while parent is still passed so the root can
        // take its layout params from it; attaching happens separately below.
        final View root = inflater.inflate(R.layout.checkout_cell, parent, false);
        // A true attachToParent needs a non-null parent, since parent.addView would otherwise
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCellBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break reports exactly the view that
            // failed; findChildViewById searches the views below the root, not the root itself.
            id = R.id.checkout_actionable_container;
            final ConstraintLayout checkoutActionableContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkoutActionableContainer == null) {
                break missingId;
            }

            id = R.id.checkout_actionable_divider;
            final View checkoutActionableDivider = ViewBindings.findChildViewById(rootView, id);
            if (checkoutActionableDivider == null) {
                break missingId;
            }

            id = R.id.checkout_actionable_text_container;
            final LinearLayout checkoutActionableTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkoutActionableTextContainer == null) {
                break missingId;
            }

            id = R.id.checkout_cell_subtitle;
            final TextView checkoutCellSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (checkoutCellSubtitle == null) {
                break missingId;
            }

            id = R.id.checkout_cell_title;
            final TextView checkoutCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkoutCellTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it has no id check; a root that is not a
            // MaterialCardView fails here with a ClassCastException instead of the missing-id
            // error.
            final MaterialCardView checkoutCellView = (MaterialCardView) rootView;

            id = R.id.logo;
            final ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.optionActionRowCheckout;
            final PeyaButton optionActionRowCheckout = ViewBindings.findChildViewById(rootView, id);
            if (optionActionRowCheckout == null) {
                break missingId;
            }

            id = R.id.subtitleContainer;
            final LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (subtitleContainer == null) {
                break missingId;
            }

            // Passes the cast root twice, once as rootView and once as checkoutCellView.
            return new CheckoutCellBinding((MaterialCardView) rootView, checkoutActionableContainer,
                    checkoutActionableDivider, checkoutActionableTextContainer, checkoutCellSubtitle,
                    checkoutCellTitle, checkoutCellView, logo, optionActionRowCheckout,
                    subtitleContainer);
        }
        // For example, if the logo lookup failed, id still holds R.id.logo, and getResourceName
        // turns it into the package:type/entry form, so the message ends with id/logo.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
