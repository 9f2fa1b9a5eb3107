package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for layout_banner_carousel: the shop detail's branded banners carousel, with its loading shimmer.
 */
public abstract class LayoutBannerCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBanner;
    @NonNull
    public final android.widget.FrameLayout shimmerContainer;

    protected LayoutBannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerBanner, android.widget.FrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBanner = recyclerBanner;
        this.shimmerContainer = shimmerContainer;
    }

    @NonNull
    public static LayoutBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static LayoutBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_banner_carousel, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static LayoutBannerCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBannerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return new LayoutBannerCarouselBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
