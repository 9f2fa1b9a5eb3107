/*
 * Gives typed access to the three views of the out-of-country banner layout,
 * location_flow_out_of_countrt_banner, and the ways to obtain it: inflating that layout, or
 * binding a view already inflated from it. Every public entry point ends in
 * ViewDataBinding.inflateInternal or bind, always with that one layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * the views and hands them to the protected constructor.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public abstract class LocationFlowOutOfCountrtBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeOutOfCountryBanner;
    @NonNull
    public final AppCompatImageView infoImageView;
    @NonNull
    public final ConstraintLayout locationFlowBannerOutOfCountry;

    /**
     * Fields are final and set only here, so the caller must pass views already found in the
     * inflated tree, in this parameter order.
     */
    protected LocationFlowOutOfCountrtBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeOutOfCountryBanner, AppCompatImageView infoImageView, ConstraintLayout locationFlowBannerOutOfCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeOutOfCountryBanner = closeOutOfCountryBanner;
        this.infoImageView = infoImageView;
        this.locationFlowBannerOutOfCountry = locationFlowBannerOutOfCountry;
    }

    public static LocationFlowOutOfCountrtBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationFlowOutOfCountrtBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationFlowOutOfCountrtBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout; a view inflated from
        // another layout fails here or in the lookup.
        return (LocationFlowOutOfCountrtBannerBinding) bind(component, view, R.layout.location_flow_out_of_countrt_banner);
    }

    @Deprecated
    @NonNull
    public static LocationFlowOutOfCountrtBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_out_of_countrt_banner, root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowOutOfCountrtBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowOutOfCountrtBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflater builds no LayoutParams for the
        // root, so its XML layout_ sizes are not applied until a parent is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_out_of_countrt_banner, null, false, component);
    }
}
