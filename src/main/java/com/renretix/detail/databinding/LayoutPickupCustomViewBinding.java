/*
 * Holds typed references to sixteen views of layout_pickup_custom_view. These are the root
 * ConstraintLayout, two guidelines, two separators, a switcher, a PeyaTag, a container and eight
 * text views. Static factories inflate the layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards with DataBindingUtil's default component, and
 * the full form casts the ViewDataBinding result. No bindable variable is declared, so callers set
 * text and visibility through these fields. A subclass supplies all sixteen references through the
 * protected constructor, in its parameter order.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.R;

public abstract class LayoutPickupCustomViewBinding extends ViewDataBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout deliveryFeeContainer;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final PeyaTag peyaPlusTag;
    @NonNull
    public final View separatorEnd;
    @NonNull
    public final View separatorStart;
    @NonNull
    public final View switcherPickup;
    @NonNull
    public final TextView textDeliveryTime;
    @NonNull
    public final TextView textDeliveryTimeValue;
    @NonNull
    public final TextView textDistanceDelivery;
    @NonNull
    public final TextView textDistanceDeliveryValue;
    @NonNull
    public final TextView textMinimumWalking;
    @NonNull
    public final TextView textMinimumWalkingValue;
    @NonNull
    public final TextView textOriginalDeliveryFee;
    @NonNull
    public final TextView textSingleDeliveryType;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    protected LayoutPickupCustomViewBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout constraintLayout,
            final LinearLayout deliveryFeeContainer, final Guideline guidelineEnd, final Guideline guidelineStart,
            final PeyaTag peyaPlusTag, final View separatorEnd, final View separatorStart, final View switcherPickup,
            final TextView textDeliveryTime, final TextView textDeliveryTimeValue, final TextView textDistanceDelivery,
            final TextView textDistanceDeliveryValue, final TextView textMinimumWalking,
            final TextView textMinimumWalkingValue, final TextView textOriginalDeliveryFee,
            final TextView textSingleDeliveryType) {
        // The concrete subclass passes 0 as the local field count because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);

        // Parameters are stored in the same order the subclass must pass them. Swapping two
        // TextView arguments would still compile and cast but would bind the wrong views.
        this.constraintLayout = constraintLayout;
        this.deliveryFeeContainer = deliveryFeeContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.peyaPlusTag = peyaPlusTag;
        this.separatorEnd = separatorEnd;
        this.separatorStart = separatorStart;
        this.switcherPickup = switcherPickup;
        this.textDeliveryTime = textDeliveryTime;
        this.textDeliveryTimeValue = textDeliveryTimeValue;
        this.textDistanceDelivery = textDistanceDelivery;
        this.textDistanceDeliveryValue = textDistanceDeliveryValue;
        this.textMinimumWalking = textMinimumWalking;
        this.textMinimumWalkingValue = textMinimumWalkingValue;
        this.textOriginalDeliveryFee = textOriginalDeliveryFee;
        this.textSingleDeliveryType = textSingleDeliveryType;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    public static LayoutPickupCustomViewBinding bind(@NonNull final View view) {
        // Delegates with the default component. The view must be the root of an inflated
        // layout_pickup_custom_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPickupCustomViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // root gives layout params, and attachToRoot decides whether the inflated view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ==============================================================================
    // Deprecation Methods
    // ==============================================================================

    @Deprecated
    public static LayoutPickupCustomViewBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Casts the base binding returned for this layout id.
        return (LayoutPickupCustomViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_pickup_custom_view);
    }

    @Deprecated
    @NonNull
    public static LayoutPickupCustomViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // All four arguments go straight to inflateInternal together with the layout id.
        return (LayoutPickupCustomViewBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_pickup_custom_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPickupCustomViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent. The caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPickupCustomViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null root and false mean no parent layout params and no attachment.
        return (LayoutPickupCustomViewBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_pickup_custom_view, null, false, component);
    }
}
