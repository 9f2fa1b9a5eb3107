package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for the order review card: a title, the vendor name and five star images, ivStart1
 * through ivStart5.
 */
public abstract class OrderStatusCardOrderReviewV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOrderReviewCard;
    @NonNull
    public final ImageView ivStart1;
    @NonNull
    public final ImageView ivStart2;
    @NonNull
    public final ImageView ivStart3;
    @NonNull
    public final ImageView ivStart4;
    @NonNull
    public final ImageView ivStart5;
    @NonNull
    public final LinearLayout osCardOrderReview;
    @NonNull
    public final TextView tvOrderReviewTitle;
    @NonNull
    public final TextView tvVendorName;

    /**
     * The five stars are passed in ascending order. The subclass supplies them from indexes 4 to
     * 8, so any reordering here must also be made there.
     */
    protected OrderStatusCardOrderReviewV2Binding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout clOrderReviewCard, final ImageView ivStart1,
            final ImageView ivStart2, final ImageView ivStart3, final ImageView ivStart4, final ImageView ivStart5,
            final LinearLayout osCardOrderReview, final TextView tvOrderReviewTitle, final TextView tvVendorName) {
        // Runs before the fields are assigned so the base class holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrderReviewCard = clOrderReviewCard;
        this.ivStart1 = ivStart1;
        this.ivStart2 = ivStart2;
        this.ivStart3 = ivStart3;
        this.ivStart4 = ivStart4;
        this.ivStart5 = ivStart5;
        this.osCardOrderReview = osCardOrderReview;
        this.tvOrderReviewTitle = tvOrderReviewTitle;
        this.tvVendorName = tvVendorName;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static OrderStatusCardOrderReviewV2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderStatusCardOrderReviewV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderStatusCardOrderReviewV2Binding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds only for a view inflated from the review layout.
        return (OrderStatusCardOrderReviewV2Binding) bind(component, view,R.layout.order_status_card_order_review_v2);
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderReviewV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // root may be null only when attachToRoot is false.
        return (OrderStatusCardOrderReviewV2Binding) inflateInternal(inflater,R.layout.order_status_card_order_review_v2, root, attachToRoot, component);
    }

    @NonNull
    public static OrderStatusCardOrderReviewV2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderReviewV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent, so the root gets no layout params until it is added to a container.
        return (OrderStatusCardOrderReviewV2Binding) inflateInternal(inflater,R.layout.order_status_card_order_review_v2, null, false, component);
    }
}
