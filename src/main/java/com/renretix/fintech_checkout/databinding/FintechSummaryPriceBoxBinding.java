/*
 * Binds the views of the fintech_summary_price_box layout to typed fields. The root is a
 * FrameLayout holding a breakdown container, a rewards container, a tips view and a total amount
 * row. inflate builds the tree from the layout and passes the root to bind. bind looks up seven
 * children by id in a fixed order, and it either returns a binding holding all of them or throws
 * an error naming the first id that was not found. No field can be null once a binding exists.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;

/**
 * The private constructor is reached only through bind, which checks every child first.
 */
public final class FintechSummaryPriceBoxBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout breakdownContainer;

    @NonNull
    public final LinearLayout priceBoxContainer;

    @NonNull
    public final LinearLayout rewardsContainer;

    /**
     * This view's type comes from the tips module; bind gets it through the same id lookup as the
     * plain widgets.
     */
    @NonNull
    public final TipsCheckoutTotalAmountView tipsView;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final ConstraintLayout totalAmountContainer;

    @NonNull
    public final TextView totalDescription;

    private FintechSummaryPriceBoxBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout breakdownContainer,
            @NonNull LinearLayout priceBoxContainer,
            @NonNull LinearLayout rewardsContainer,
            @NonNull TipsCheckoutTotalAmountView tipsView,
            @NonNull TextView totalAmount,
            @NonNull ConstraintLayout totalAmountContainer,
            @NonNull TextView totalDescription) {
        this.rootView = rootView;
        this.breakdownContainer = breakdownContainer;
        this.priceBoxContainer = priceBoxContainer;
        this.rewardsContainer = rewardsContainer;
        this.tipsView = tipsView;
        this.totalAmount = totalAmount;
        this.totalAmountContainer = totalAmountContainer;
        this.totalDescription = totalDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechSummaryPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no container, so it is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechSummaryPriceBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, even when attachToParent is true. The parent then
        // only shapes the layout params, and the inflated root, not the parent, is what reaches
        // bind.
        View root = inflater.inflate(R.layout.fintech_summary_price_box, parent, false);
        // A true value with a null parent cannot work here, because addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechSummaryPriceBoxBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this labelled block, skipping the constructor call and
        // falling through to the error path.
        missingId: {
            id = R.id.breakdown_container;
            LinearLayout breakdownContainer = ViewBindings.findChildViewById(rootView, id);
            if (breakdownContainer == null) {
                break missingId;
            }

            id = R.id.price_box_container;
            LinearLayout priceBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceBoxContainer == null) {
                break missingId;
            }

            id = R.id.rewards_container;
            LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardsContainer == null) {
                break missingId;
            }

            id = R.id.tips_view;
            // findChildViewById is generic, so its result is cast to TipsCheckoutTotalAmountView
            // on assignment. A view with this id but a different type throws ClassCastException
            // instead of breaking out.
            TipsCheckoutTotalAmountView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.total_amount_container;
            ConstraintLayout totalAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountContainer == null) {
                break missingId;
            }

            id = R.id.total_description;
            TextView totalDescription = ViewBindings.findChildViewById(rootView, id);
            if (totalDescription == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all seven lookups succeed, so a missing
            // child is reported before a wrong root type would be.
            return new FintechSummaryPriceBoxBinding((FrameLayout) rootView, breakdownContainer, priceBoxContainer,
                    rewardsContainer, tipsView, totalAmount, totalAmountContainer, totalDescription);
        }
        // id keeps the id of the failed lookup. For example, if breakdown_container through
        // total_amount are found but total_amount_container is not, the message names
        // total_amount_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
