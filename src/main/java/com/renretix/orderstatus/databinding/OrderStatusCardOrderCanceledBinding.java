/*
 * Abstract binding for the canceled-order card layout: it holds final references to the card's
 * root LinearLayout, its ConstraintLayout, ticket image and four text views, and offers static
 * inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.order_status_card_order_canceled. The overloads without a component pass
 * DataBindingUtil's default one.
 */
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

public abstract class OrderStatusCardOrderCanceledBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ImageView ivOrderTicket;
    @NonNull
    public final LinearLayout osCardOrderCancelled;
    @NonNull
    public final TextView tvCurrentStep;
    @NonNull
    public final TextView tvEstimatedTime;
    @NonNull
    public final TextView tvSeeMoreDetails;
    @NonNull
    public final TextView tvVendorName;
    /**
     * _localFieldCount tells the base how many observed fields to track; the concrete card binding
     * passes 0.
     */
    protected OrderStatusCardOrderCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ImageView ivOrderTicket, LinearLayout osCardOrderCancelled,
        TextView tvCurrentStep, TextView tvEstimatedTime, TextView tvSeeMoreDetails,
        TextView tvVendorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivOrderTicket = ivOrderTicket;
        this.osCardOrderCancelled = osCardOrderCancelled;
        this.tvCurrentStep = tvCurrentStep;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvSeeMoreDetails = tvSeeMoreDetails;
        this.tvVendorName = tvVendorName;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static OrderStatusCardOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStatusCardOrderCanceledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static OrderStatusCardOrderCanceledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderStatusCardOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderStatusCardOrderCanceledBinding>inflateInternal(inflater, R.layout.order_status_card_order_canceled, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static OrderStatusCardOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderStatusCardOrderCanceledBinding>inflateInternal(inflater, R.layout.order_status_card_order_canceled, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static OrderStatusCardOrderCanceledBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this layout.
        return (OrderStatusCardOrderCanceledBinding)bind(bindingComponent, view, R.layout.order_status_card_order_canceled);
    }
}
