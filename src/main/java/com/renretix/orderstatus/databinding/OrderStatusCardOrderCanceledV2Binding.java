/*
 * Abstract binding for the second canceled-order card layout, which adds a divider view to the
 * same card structure. It holds final references to the root LinearLayout, its ConstraintLayout,
 * ticket image, three text views and the line view, and offers static inflate and bind entry
 * points. Each one ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.order_status_card_order_canceled_v2. The overloads without a component pass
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

public abstract class OrderStatusCardOrderCanceledV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ImageView ivOrderTicket;
    @NonNull
    public final LinearLayout osCardOrderCancelled;
    @NonNull
    public final TextView tvCurrentStep;
    @NonNull
    public final TextView tvSeeMoreDetails;
    @NonNull
    public final TextView tvVendorName;
    @NonNull
    public final View viewLine;
    /**
     * _localFieldCount tells the base how many observed fields to track; the concrete binding for
     * this layout passes 0.
     */
    protected OrderStatusCardOrderCanceledV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ImageView ivOrderTicket, LinearLayout osCardOrderCancelled,
        TextView tvCurrentStep, TextView tvSeeMoreDetails, TextView tvVendorName,
        View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivOrderTicket = ivOrderTicket;
        this.osCardOrderCancelled = osCardOrderCancelled;
        this.tvCurrentStep = tvCurrentStep;
        this.tvSeeMoreDetails = tvSeeMoreDetails;
        this.tvVendorName = tvVendorName;
        this.viewLine = viewLine;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static OrderStatusCardOrderCanceledV2Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStatusCardOrderCanceledV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static OrderStatusCardOrderCanceledV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderStatusCardOrderCanceledV2Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderStatusCardOrderCanceledV2Binding>inflateInternal(inflater, R.layout.order_status_card_order_canceled_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static OrderStatusCardOrderCanceledV2Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderStatusCardOrderCanceledV2Binding>inflateInternal(inflater, R.layout.order_status_card_order_canceled_v2, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static OrderStatusCardOrderCanceledV2Binding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from the v2 layout.
        return (OrderStatusCardOrderCanceledV2Binding)bind(bindingComponent, view, R.layout.order_status_card_order_canceled_v2);
    }
}
