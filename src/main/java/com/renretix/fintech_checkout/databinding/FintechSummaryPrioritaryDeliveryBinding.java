/*
 * Binds the views of the fintech_summary_prioritary_delivery layout, a FrameLayout root with a
 * switch, an image and two text views, to typed fields. inflate builds the tree and hands its root
 * to bind. bind finds each child by id in a fixed order and either returns a binding or throws an
 * error naming the first child that is missing.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FintechSummaryPrioritaryDeliveryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwitchCompat btSwitch;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private FintechSummaryPrioritaryDeliveryBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat btSwitch,
            @NonNull ImageView ivDiamond, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSwitch = btSwitch;
        this.ivDiamond = ivDiamond;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach even when asked. The root is added by hand below, so bind
        // gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fintech_summary_prioritary_delivery, parent, false);
        // The parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping the return and reaching the error
        // path.
        missingId: {
            id = R.id.btSwitch;
            // The generic lookup's result is cast to SwitchCompat on assignment, so a view with
            // this id but another type throws ClassCastException.
            SwitchCompat btSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btSwitch == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all four children are found.
            return new FintechSummaryPrioritaryDeliveryBinding((FrameLayout) rootView, btSwitch, ivDiamond,
                    tvDescription, tvTitle);
        }
        // id holds the id of the failed lookup. If btSwitch and ivDiamond are found but
        // tvDescription is not, the message names tvDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
