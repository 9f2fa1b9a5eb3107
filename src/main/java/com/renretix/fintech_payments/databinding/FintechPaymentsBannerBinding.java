/*
 * Declares the typed holder for the banner layout. It exposes a card with an image, a title, a
 * description and a close button, built on the data binding runtime. The inflate overloads funnel
 * into inflateInternal with R.layout.fintech_payments_banner, and the bind overloads into
 * ViewDataBinding.bind. The runtime chooses the concrete subclass, which maps the views and
 * manages rebinding. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.fintech_payments.R;

/**
 * Abstract base, so callers obtain instances only through the static factories, which return the
 * concrete subclass.
 */
public abstract class FintechPaymentsBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView banner;

    @NonNull
    public final TextView fintechBannerDescription;

    @NonNull
    public final ImageView fintechBannerImage;

    @NonNull
    public final TextView fintechBannerTitle;

    @NonNull
    public final ImageButton fintechClose;

    /**
     * The runtime supplies the component, the root and the count of observed local fields. The
     * five views are passed in already resolved, with banner being the root card.
     */
    protected FintechPaymentsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView banner, TextView fintechBannerDescription,
            ImageView fintechBannerImage, TextView fintechBannerTitle, ImageButton fintechClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fintechBannerDescription = fintechBannerDescription;
        this.fintechBannerImage = fintechBannerImage;
        this.fintechBannerTitle = fintechBannerTitle;
        this.fintechClose = fintechClose;
    }

    @NonNull
    public static FintechPaymentsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FintechPaymentsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, so root and attachToRoot
        // are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FintechPaymentsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the banner layout and has the runtime construct the matching
        // binding, returned here as the abstract type.
        return ViewDataBinding.<FintechPaymentsBannerBinding>inflateInternal(inflater, R.layout.fintech_payments_banner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FintechPaymentsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the banner is inflated standalone and without parent
        // layout params.
        return ViewDataBinding.<FintechPaymentsBannerBinding>inflateInternal(inflater, R.layout.fintech_payments_banner, null, false, component);
    }

    public static FintechPaymentsBannerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FintechPaymentsBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding class for this layout id and wraps the given view. The
        // cast succeeds when the view came from the banner layout.
        return (FintechPaymentsBannerBinding)bind(component, view, R.layout.fintech_payments_banner);
    }
}
