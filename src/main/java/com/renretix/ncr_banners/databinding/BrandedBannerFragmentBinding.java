/*
 * Holds typed references to the views of the branded banner fragment layout, created either by
 * inflating R.layout.branded_banner_fragment or by wrapping a view tree inflated earlier. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id. The concrete subclass finds the views and passes them through the protected
 * constructor into the final fields. Use an inflate overload to get a new tree and bind when the
 * layout is already inflated; the overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.renretix.ncr_banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.ncr_banners.R;
import com.renretix.ncr_banners.businesslogic.customviews.SectionSearchView;

/**
 * The fields are final and set once in the constructor, so each reference stays tied to the same
 * view for the binding's whole life; the class declares no binding variables.
 */
@SuppressWarnings("unchecked")
public abstract class BrandedBannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout bannerSectionAppBar;
    @NonNull
    public final CollapsingToolbarLayout bannerSectionCollapsingToolbar;
    @NonNull
    public final ImageView bannerSectionHeaderImage;
    @NonNull
    public final Toolbar bannerSectionToolbar;
    @NonNull
    public final CoordinatorLayout brandedSectionContainer;
    @NonNull
    public final LinearLayout brandedSectionMainContainer;
    @NonNull
    public final CustomViewButtonAnimator buttonSeeMyOrder;
    @NonNull
    public final PeyaCard cardViewBottom;
    @NonNull
    public final RecyclerView recyclerViewItems;
    @NonNull
    public final SectionSearchView sectionSearchHeader;
    @NonNull
    public final TextView sectionTitle;
    /**
     * The views arrive in this positional order from the subclass's mapped array, so that order
     * must match the subclass call; _localFieldCount tells the base class how many observable
     * fields it tracks for change listeners.
     */
    protected BrandedBannerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout bannerSectionAppBar,
        CollapsingToolbarLayout bannerSectionCollapsingToolbar, ImageView bannerSectionHeaderImage,
        Toolbar bannerSectionToolbar, CoordinatorLayout brandedSectionContainer,
        LinearLayout brandedSectionMainContainer, CustomViewButtonAnimator buttonSeeMyOrder,
        PeyaCard cardViewBottom, RecyclerView recyclerViewItems, SectionSearchView sectionSearchHeader,
        TextView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerSectionAppBar = bannerSectionAppBar;
        this.bannerSectionCollapsingToolbar = bannerSectionCollapsingToolbar;
        this.bannerSectionHeaderImage = bannerSectionHeaderImage;
        this.bannerSectionToolbar = bannerSectionToolbar;
        this.brandedSectionContainer = brandedSectionContainer;
        this.brandedSectionMainContainer = brandedSectionMainContainer;
        this.buttonSeeMyOrder = buttonSeeMyOrder;
        this.cardViewBottom = cardViewBottom;
        this.recyclerViewItems = recyclerViewItems;
        this.sectionSearchHeader = sectionSearchHeader;
        this.sectionTitle = sectionTitle;
    }
    @NonNull
    public static BrandedBannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself; with true it is added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandedBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout attributes that need a parent's
        // LayoutParams are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandedBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding attached to its root; the explicit type
        // argument fixes the return type without a cast.
        return ViewDataBinding.<BrandedBannerFragmentBinding>inflateInternal(inflater, R.layout.branded_banner_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BrandedBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and no attachment.
        return ViewDataBinding.<BrandedBannerFragmentBinding>inflateInternal(inflater, R.layout.branded_banner_fragment, null, false, bindingComponent);
    }
    public static BrandedBannerFragmentBinding bind(@NonNull View view) {
        // Expects a view inflated from branded_banner_fragment, such as one a fragment created
        // itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandedBannerFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the base class can match the view against this layout; the
        // cast holds only for a view of that layout.
        return (BrandedBannerFragmentBinding)bind(bindingComponent, view, R.layout.branded_banner_fragment);
    }
}
