/*
 * Holds typed references to the views of the branded banners carousel layout: its ConstraintLayout
 * root, a RecyclerView of items and a scrolling pager indicator. The inflate overloads build a
 * fresh tree from R.layout.branded_banners_carousel_component_layout, and the bind overloads wrap
 * a tree inflated earlier. Each ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the concrete subclass passes the located views into the protected constructor.
 */
package com.renretix.ncr_banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.ncr_banners.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

@SuppressWarnings("unchecked")
public abstract class BrandedBannersCarouselComponentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ScrollingPagerIndicator recyclerViewIndicator;
    @NonNull
    public final RecyclerView recyclerViewItems;
    /**
     * The order is container, indicator, items; the subclass passes views positionally, so
     * swapping two would still compile but store the wrong view.
     */
    protected BrandedBannersCarouselComponentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, ScrollingPagerIndicator recyclerViewIndicator,
        RecyclerView recyclerViewItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerViewIndicator = recyclerViewIndicator;
        this.recyclerViewItems = recyclerViewItems;
    }
    @NonNull
    public static BrandedBannersCarouselComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree joins root at once; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandedBannersCarouselComponentLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout attributes that need a parent's
        // LayoutParams are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandedBannersCarouselComponentLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The explicit type argument makes inflateInternal return this binding type without a
        // cast.
        return ViewDataBinding.<BrandedBannersCarouselComponentLayoutBinding>inflateInternal(inflater, R.layout.branded_banners_carousel_component_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BrandedBannersCarouselComponentLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BrandedBannersCarouselComponentLayoutBinding>inflateInternal(inflater, R.layout.branded_banners_carousel_component_layout, null, false, bindingComponent);
    }
    public static BrandedBannersCarouselComponentLayoutBinding bind(@NonNull View view) {
        // Expects a view already inflated from the carousel layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandedBannersCarouselComponentLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the base class match the view against this layout; the cast holds
        // only for a view of that layout.
        return (BrandedBannersCarouselComponentLayoutBinding)bind(bindingComponent, view, R.layout.branded_banners_carousel_component_layout);
    }
}
