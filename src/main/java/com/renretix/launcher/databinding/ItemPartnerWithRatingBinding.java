package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

/**
 * Binding for item_partner_with_rating: a partner card of the affordable swim lane with its rating and the dynamic info row.
 */
public abstract class ItemPartnerWithRatingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textPartnerName;
    @NonNull
    public final com.renretix.launcher.databinding.LayoutImagePartnerBinding imagePartnerContainer;
    @NonNull
    public final com.renretix.launcher.databinding.LayoutEstimateDeliveryTimeBinding layoutEstimateDeliveryTime;
    @NonNull
    public final com.renretix.launcher.databinding.LayoutRatingBinding layoutRating;
    @NonNull
    public final com.renretix.launcher.databinding.LayoutPartnerDynamicInfoBinding layoutPartnerDynamicInfo;
    @NonNull
    public final android.view.View clickableView;

    protected ItemPartnerWithRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textPartnerName, com.renretix.launcher.databinding.LayoutImagePartnerBinding imagePartnerContainer, com.renretix.launcher.databinding.LayoutEstimateDeliveryTimeBinding layoutEstimateDeliveryTime, com.renretix.launcher.databinding.LayoutRatingBinding layoutRating, com.renretix.launcher.databinding.LayoutPartnerDynamicInfoBinding layoutPartnerDynamicInfo, android.view.View clickableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPartnerName = textPartnerName;
        this.imagePartnerContainer = imagePartnerContainer;
        this.layoutEstimateDeliveryTime = layoutEstimateDeliveryTime;
        this.layoutRating = layoutRating;
        this.layoutPartnerDynamicInfo = layoutPartnerDynamicInfo;
        this.clickableView = clickableView;
    }

    @NonNull
    public static ItemPartnerWithRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartnerWithRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemPartnerWithRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_partner_with_rating, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemPartnerWithRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerWithRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemPartnerWithRatingBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
