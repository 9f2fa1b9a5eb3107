/*
 * Binds the views of the fintech_summary_peya_price_description layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up each child by
 * id, then either builds the binding or throws an error that names the first view it could not
 * find. The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * priceDescriptionContainer.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once there.
 */
public final class FintechSummaryPeyaPriceDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView priceAmount;

    @NonNull
    public final TextView priceDescription;

    /**
     * This holds the same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout priceDescriptionContainer;

    @NonNull
    public final ImageView toolTipImage;

    private FintechSummaryPeyaPriceDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceAmount,
            @NonNull TextView priceDescription, @NonNull ConstraintLayout priceDescriptionContainer,
            @NonNull ImageView toolTipImage) {
        this.rootView = rootView;
        this.priceAmount = priceAmount;
        this.priceDescription = priceDescription;
        this.priceDescriptionContainer = priceDescriptionContainer;
        this.toolTipImage = toolTipImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechSummaryPeyaPriceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechSummaryPeyaPriceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true. The parent still supplies layout
        // params, but the root is added by hand below, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fintech_summary_peya_price_description, parent, false);
        // A caller that passes true must also pass a non-null parent, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechSummaryPeyaPriceDescriptionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the error path after it, so reaching the
        // return means all three children were found.
        missingId: {
            id = R.id.price_amount;
            TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
            if (priceAmount == null) {
                break missingId;
            }

            id = R.id.price_description;
            TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
            if (priceDescription == null) {
                break missingId;
            }

            // The root itself is the container. If the layout root is not a ConstraintLayout, this
            // cast throws ClassCastException instead of the missing-view error.
            ConstraintLayout priceDescriptionContainer = (ConstraintLayout) rootView;

            id = R.id.tool_tip_image;
            ImageView toolTipImage = ViewBindings.findChildViewById(rootView, id);
            if (toolTipImage == null) {
                break missingId;
            }

            return new FintechSummaryPeyaPriceDescriptionBinding((ConstraintLayout) rootView, priceAmount,
                    priceDescription, priceDescriptionContainer, toolTipImage);
        }
        // id still holds the id whose lookup returned null. For example, if only tool_tip_image is
        // absent, the first two lookups pass and the message names tool_tip_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
