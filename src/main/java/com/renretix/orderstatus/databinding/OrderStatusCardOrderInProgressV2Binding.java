/*
 * Gives typed access to the views of the order_status_card_order_in_progress_v2 layout, together
 * with static factories that create or attach that access. The sixteen public fields each hold one
 * view of the card and are fixed once the constructor returns. inflate creates a new view tree
 * from the layout, whereas bind wraps a tree that was inflated earlier. Every overload funnels
 * into ViewDataBinding's bind or inflateInternal with this layout id, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.orderstatus.R;

/**
 * Callers get instances only from the static bind and inflate methods, because the constructor is
 * protected and the class is abstract.
 */
public abstract class OrderStatusCardOrderInProgressV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final PeyaTag clDeliveryTimeChanged;
    @NonNull
    public final PeyaTag clOwnDeliveryPill;
    @NonNull
    public final View clickableViewQrPay;
    /**
     * This Group only toggles the visibility of the views it references in the ConstraintLayout;
     * it holds no children itself.
     */
    @NonNull
    public final Group groupQrPay;
    @NonNull
    public final ImageView icQrScanner;
    @NonNull
    public final ImageView ivClock;
    /**
     * The root view of the layout, as opposed to clCard, which sits inside it.
     */
    @NonNull
    public final LinearLayout osCardInProgress;
    @NonNull
    public final TextView tvCurrentStep;
    @NonNull
    public final TextView tvEstimatedTime;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvQrScannerLabel;
    @NonNull
    public final PeyaTag tvVendorDeliveryPill;
    @NonNull
    public final TextView tvVendorName;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineVertical;

    /**
     * Assigns each view as given. Arguments must line up with the field-named parameters, and only
     * their declared types are checked here, so two views of the same type could be swapped
     * without any error. _localFieldCount sets how many observable values the base class watches.
     */
    protected OrderStatusCardOrderInProgressV2Binding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout clCard, final PeyaTag clDeliveryTimeChanged,
            final PeyaTag clOwnDeliveryPill, final View clickableViewQrPay, final Group groupQrPay,
            final ImageView icQrScanner, final ImageView ivClock, final LinearLayout osCardInProgress,
            final TextView tvCurrentStep, final TextView tvEstimatedTime, final TextView tvOrderNumber,
            final TextView tvQrScannerLabel, final PeyaTag tvVendorDeliveryPill, final TextView tvVendorName,
            final View viewLine, final View viewLineVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clDeliveryTimeChanged = clDeliveryTimeChanged;
        this.clOwnDeliveryPill = clOwnDeliveryPill;
        this.clickableViewQrPay = clickableViewQrPay;
        this.groupQrPay = groupQrPay;
        this.icQrScanner = icQrScanner;
        this.ivClock = ivClock;
        this.osCardInProgress = osCardInProgress;
        this.tvCurrentStep = tvCurrentStep;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvQrScannerLabel = tvQrScannerLabel;
        this.tvVendorDeliveryPill = tvVendorDeliveryPill;
        this.tvVendorName = tvVendorName;
        this.viewLine = viewLine;
        this.viewLineVertical = viewLineVertical;
    }

    /**
     * Binds an already inflated root of this layout, using the default component.
     */
    public static OrderStatusCardOrderInProgressV2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the card joins root immediately. When it is false, root only
     * lends its layout parameters and the caller adds the returned root view.
     */
    @NonNull
    public static OrderStatusCardOrderInProgressV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderStatusCardOrderInProgressV2Binding bind(@NonNull final View view,
            @Nullable final Object component) {
        // ClassCastException follows if the binding that ViewDataBinding returns for this view is
        // of another type.
        return (OrderStatusCardOrderInProgressV2Binding) bind(component, view,
                R.layout.order_status_card_order_in_progress_v2);
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderInProgressV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (OrderStatusCardOrderInProgressV2Binding) inflateInternal(inflater,
                R.layout.order_status_card_order_in_progress_v2, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the top element's layout parameters are dropped and
     * nothing is attached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static OrderStatusCardOrderInProgressV2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderInProgressV2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return (OrderStatusCardOrderInProgressV2Binding) inflateInternal(inflater,
                R.layout.order_status_card_order_in_progress_v2, null, false, component);
    }
}
