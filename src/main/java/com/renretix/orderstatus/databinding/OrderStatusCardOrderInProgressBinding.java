/*
 * Gives typed access to the views of the order_status_card_order_in_progress layout and offers
 * static ways to create that access. Each public field holds one view of the card. Each field is
 * set once in the constructor and cannot be reassigned. The inflate overloads build a new view
 * tree from the layout and return its binding, while bind wraps a tree that is already inflated.
 * Every overload ends in ViewDataBinding's bind or inflateInternal with this layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Abstract with a protected constructor, so callers obtain instances only through the static bind
 * and inflate methods and then read the view fields.
 */
public abstract class OrderStatusCardOrderInProgressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final PeyaTag clDeliveryTimeChanged;
    @NonNull
    public final PeyaTag clOwnDeliveryPill;
    @NonNull
    public final View clickableViewQrPay;
    /**
     * A ConstraintLayout Group is not a container: setting its visibility shows or hides every
     * view it references at once.
     */
    @NonNull
    public final Group groupQrPay;
    @NonNull
    public final ImageView icQrScanner;
    @NonNull
    public final ImageView ivClock;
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
     * Stores each view exactly as passed. The caller must match each argument to the right
     * parameter, because the parameters after _localFieldCount follow field-name order and nothing
     * here checks which view is which beyond its declared type. _localFieldCount tells the base
     * class how many observable values it must track.
     */
    protected OrderStatusCardOrderInProgressBinding(final Object _bindingComponent, final View _root,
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
     * Wraps a view already inflated from this layout without inflating it again.
     */
    public static OrderStatusCardOrderInProgressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the card is added to root. With false, root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static OrderStatusCardOrderInProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderStatusCardOrderInProgressBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast throws ClassCastException if the binding that ViewDataBinding creates for this
        // view is not of this type.
        return (OrderStatusCardOrderInProgressBinding) bind(component, view,
                R.layout.order_status_card_order_in_progress);
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderInProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (OrderStatusCardOrderInProgressBinding) inflateInternal(inflater,
                R.layout.order_status_card_order_in_progress, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters of the layout's top element are ignored
     * and the card is not attached; the caller places getRoot() where needed.
     */
    @NonNull
    public static OrderStatusCardOrderInProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderStatusCardOrderInProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return (OrderStatusCardOrderInProgressBinding) inflateInternal(inflater,
                R.layout.order_status_card_order_in_progress, null, false, component);
    }
}
