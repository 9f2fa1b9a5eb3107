package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for the rider review card of the orders carousel: the card, the title, the vendor name
 * and the thumbs up and down images. It has no variables; the view holder sets the views.
 */
public abstract class OrderStatusCardRiderReviewV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRiderReviewCard;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final TextView tvRiderReviewTitle;
    @NonNull
    public final TextView tvVendorName;

    protected OrderStatusCardRiderReviewV2Binding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout clRiderReviewCard, final ImageView ivThumbsDown,
            final ImageView ivThumbsUp, final TextView tvRiderReviewTitle, final TextView tvVendorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRiderReviewCard = clRiderReviewCard;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.tvRiderReviewTitle = tvRiderReviewTitle;
        this.tvVendorName = tvVendorName;
    }

    @NonNull
    public static OrderStatusCardRiderReviewV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ViewDataBinding.<OrderStatusCardRiderReviewV2Binding>inflateInternal(inflater,
                R.layout.order_status_card_rider_review_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderStatusCardRiderReviewV2Binding bind(@NonNull final View view) {
        return (OrderStatusCardRiderReviewV2Binding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.order_status_card_rider_review_v2);
    }
}
