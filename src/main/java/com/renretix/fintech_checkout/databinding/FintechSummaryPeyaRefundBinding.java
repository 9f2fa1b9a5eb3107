/*
 * Binds the views of the fintech_summary_peya_refund layout, whose root is a ConstraintLayout, to
 * typed fields for a reward amount, a description and an image. inflate creates the view tree and
 * passes its root to bind. bind casts the root, finds each child by id and either returns a
 * binding or throws with the resource name of the first child it could not find.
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
 * Instances come only from bind, since the constructor is private.
 */
public final class FintechSummaryPeyaRefundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, so it always refers to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout priceDescriptionContainer;

    @NonNull
    public final TextView rewardAmount;

    @NonNull
    public final TextView rewardDescription;

    @NonNull
    public final ImageView rewardImage;

    private FintechSummaryPeyaRefundBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout priceDescriptionContainer, @NonNull TextView rewardAmount,
            @NonNull TextView rewardDescription, @NonNull ImageView rewardImage) {
        this.rootView = rootView;
        this.priceDescriptionContainer = priceDescriptionContainer;
        this.rewardAmount = rewardAmount;
        this.rewardDescription = rewardDescription;
        this.rewardImage = rewardImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechSummaryPeyaRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container, so it gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechSummaryPeyaRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below instead of by the inflater, so the value bound is the
        // inflated root and never the parent.
        View root = inflater.inflate(R.layout.fintech_summary_peya_refund, parent, false);
        // parent must be non-null whenever this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechSummaryPeyaRefundBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A break from any lookup skips the return and falls through to the error path after this
        // block.
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before a missing child can be reported.
            ConstraintLayout priceDescriptionContainer = (ConstraintLayout) rootView;

            id = R.id.reward_amount;
            TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
            if (rewardAmount == null) {
                break missingId;
            }

            id = R.id.reward_description;
            TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
            if (rewardDescription == null) {
                break missingId;
            }

            id = R.id.reward_image;
            ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
            if (rewardImage == null) {
                break missingId;
            }

            return new FintechSummaryPeyaRefundBinding((ConstraintLayout) rootView, priceDescriptionContainer,
                    rewardAmount, rewardDescription, rewardImage);
        }
        // id holds the last id tried. If reward_amount is found but reward_description is not, the
        // message names reward_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
