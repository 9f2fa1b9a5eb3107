/*
 * Wraps the order_in_porgress_card_parent layout, which holds three cards, each exposed as its own
 * child binding rather than as a raw view. bind finds each card's view under a LinearLayout root
 * and immediately wraps it with that card's bind, then moves to the next card. The inflate
 * overloads inflate the layout and delegate to bind. A missing card view ends binding with a
 * NullPointerException naming its resource id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class OrderInPorgressCardParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, so callers reach this card's views through it rather than through this
     * class.
     */
    @NonNull
    public final CardListOrderInProgressVariantNewDesignBinding orderInProgressNewDesignLayout;

    @NonNull
    public final CardOrderInProgressEvaluateOrderBinding orderInProgressNewVerticalsReview;

    @NonNull
    public final CardOrderInProgressEvaluateRyderBinding orderInProgressRiderReview;

    private OrderInPorgressCardParentBinding(@NonNull LinearLayout rootView,
            @NonNull CardListOrderInProgressVariantNewDesignBinding orderInProgressNewDesignLayout,
            @NonNull CardOrderInProgressEvaluateOrderBinding orderInProgressNewVerticalsReview,
            @NonNull CardOrderInProgressEvaluateRyderBinding orderInProgressRiderReview) {
        this.rootView = rootView;
        this.orderInProgressNewDesignLayout = orderInProgressNewDesignLayout;
        this.orderInProgressNewVerticalsReview = orderInProgressNewVerticalsReview;
        this.orderInProgressRiderReview = orderInProgressRiderReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderInPorgressCardParentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup and nested binding are interleaved: new design layout, then verticals review,
        // then rider review. Each nested bind runs before the next sibling is even looked up.
        missingId: {
            id = R.id.orderInProgressNewDesignLayout;
            // Found as a plain View, since the typed access comes from the nested binding built
            // below.
            View orderInProgressNewDesignLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderInProgressNewDesignLayout == null) {
                break missingId;
            }
            // Runs only after the view is known to be non-null. Whatever this nested bind does
            // with a malformed card happens before the two later cards are checked.
            CardListOrderInProgressVariantNewDesignBinding binding_orderInProgressNewDesignLayout = CardListOrderInProgressVariantNewDesignBinding.bind(orderInProgressNewDesignLayout);

            id = R.id.orderInProgressNewVerticalsReview;
            View orderInProgressNewVerticalsReview = ViewBindings.findChildViewById(rootView, id);
            if (orderInProgressNewVerticalsReview == null) {
                break missingId;
            }
            // Built from the view with id orderInProgressNewVerticalsReview, using
            // CardOrderInProgressEvaluateOrderBinding.
            CardOrderInProgressEvaluateOrderBinding binding_orderInProgressNewVerticalsReview = CardOrderInProgressEvaluateOrderBinding.bind(orderInProgressNewVerticalsReview);

            id = R.id.orderInProgressRiderReview;
            View orderInProgressRiderReview = ViewBindings.findChildViewById(rootView, id);
            if (orderInProgressRiderReview == null) {
                break missingId;
            }
            // The third nested binding. Reaching the return below means all three card views were
            // found and wrapped.
            CardOrderInProgressEvaluateRyderBinding binding_orderInProgressRiderReview = CardOrderInProgressEvaluateRyderBinding.bind(orderInProgressRiderReview);

            // The cast requires a LinearLayout root and is reached only after all three nested
            // bindings exist.
            return new OrderInPorgressCardParentBinding((LinearLayout) rootView, binding_orderInProgressNewDesignLayout, binding_orderInProgressNewVerticalsReview, binding_orderInProgressRiderReview);
        }
        // id holds whichever of the three card ids was missing. For example, if the rider card is
        // absent, the message names orderInProgressRiderReview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderInPorgressCardParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderInPorgressCardParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no container layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.order_in_porgress_card_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
