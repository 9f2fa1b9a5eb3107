package com.renretix.vouchers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renretix.R;
import com.renretix.vouchers.delivery.utils.EmptyStateRecyclerView;

import dv1.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import l32.RowSelectorBinding2;
import l32.FragmentMyCouponsBinding;
import l32.MyCouponsContentBinding;
import l32.NewCheckoutCouponListBinding;
import l32.LayoutNewCheckoutCouponListBinding;
import l32.RetryScreenBinding;
import l32.LayoutRetryScreenBinding;
import l32.UnavailableScreenBinding;
import l32.LayoutUnavailableScreenBinding;

import u4.DataBinderMapper;
import u4.DataBindingComponent;
import u4.ViewDataBinding;

/**
 * Maps global layout resource ids to this module's own small case numbers so getDataBinder can
 * switch on a dense range, and builds bindings for the six layouts listed in the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so the case numbers start at 1 and any
     * result of 0 or less means "not a layout of this module".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);
    private static final int LAYOUT_FRAGMENTMYCOUPONS = 1;
    private static final int LAYOUT_FRAGMENTNEWCHECKOUTCOUPONS = 2;
    private static final int LAYOUT_LAYOUTNEWCHECKOUTCOUPONLIST = 3;
    private static final int LAYOUT_LAYOUTRETRYSCREEN = 4;
    private static final int LAYOUT_LAYOUTUNAVAILABLESCREEN = 5;
    private static final int LAYOUT_ROWSELECTOR = 6;

    static {
        layoutIds.put(R.layout.fragment_my_coupons, LAYOUT_FRAGMENTMYCOUPONS);
        layoutIds.put(R.layout.fragment_new_checkout_coupons, LAYOUT_FRAGMENTNEWCHECKOUTCOUPONS);
        layoutIds.put(R.layout.layout_new_checkout_coupon_list, LAYOUT_LAYOUTNEWCHECKOUTCOUPONLIST);
        layoutIds.put(R.layout.layout_retry_screen, LAYOUT_LAYOUTRETRYSCREEN);
        layoutIds.put(R.layout.layout_unavailable_screen, LAYOUT_LAYOUTUNAVAILABLESCREEN);
        layoutIds.put(R.layout.row_selector, LAYOUT_ROWSELECTOR);
    }

    @Override // u4.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.di.DataBinderMapperImpl());
        result.add(new com.renretix.fwf.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    @Override // u4.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module yields 0 here and falls to the null return, which lets
        // the caller try the mappers from collectDependencies.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root tag names the layout variant; a view inflated without one cannot be matched, so
        // a null tag ends in the exception at the end of the method.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTMYCOUPONS /* 1 */:
                    if ("layout/fragment_my_coupons_0".equals(tag)) {
                        Object includes = FragmentMyCouponsBinding.sIncludes;
                        // Size 4 means slots 0 to 3: the root layout, the content include, and the
                        // retry and unavailable includes, in the order read below.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4,
                                FragmentMyCouponsBinding.sIncludes, FragmentMyCouponsBinding.sViewsWithIds);
                        // Slot 1 may be null, in which case content stays null; when present it
                        // must hold recyclerViewCoupon or the lookup below throws.
                        Object contentView = bindings[1];
                        MyCouponsContentBinding content;
                        if (contentView != null) {
                            View contentRoot = (View) contentView;
                            RelativeLayout contentLayout = (RelativeLayout) contentRoot;
                            EmptyStateRecyclerView recyclerViewCoupon = (EmptyStateRecyclerView) ViewBindings.findChildViewById(contentRoot,
                                    R.id.recyclerViewCoupon);
                            if (recyclerViewCoupon == null) {
                                String message = "Missing required view with ID: "
                                        .concat(contentRoot.getResources().getResourceName(R.id.recyclerViewCoupon));
                                throw new NullPointerException(message);
                            }
                            content = new MyCouponsContentBinding(contentLayout, recyclerViewCoupon);
                        } else {
                            content = null;
                        }
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        RetryScreenBinding retryScreen = (RetryScreenBinding) bindings[2];
                        UnavailableScreenBinding unavailableScreen = (UnavailableScreenBinding) bindings[3];
                        FragmentMyCouponsBinding binding = new FragmentMyCouponsBinding(bindingComponent, view, content,
                                rootLayout, retryScreen, unavailableScreen);
                        // All bits set (-1L) marks every binding expression dirty so the first
                        // executePendingBindings evaluates everything.
                        binding.mDirtyFlags = -1L;
                        // Clearing the tag that mapBindings read stops a later pass from taking
                        // this view for another binding root.
                        binding.rootLayout.setTag(null);
                        ViewDataBinding retryBinding = binding.retryScreen;
                        if (retryBinding != null) {
                            // Each included binding points back to its parent so its changes are
                            // routed through the containing binding; an include missing from the
                            // view stays null and is skipped.
                            retryBinding.mContainingBinding = binding;
                        }
                        ViewDataBinding unavailableBinding = binding.unavailableScreen;
                        if (unavailableBinding != null) {
                            unavailableBinding.mContainingBinding = binding;
                        }
                        // Storing the binding under R.id.dataBinding on the root lets later
                        // lookups on the same view find it instead of building a second one.
                        view.setTag(R.id.dataBinding, binding);
                        // Done last, once the binding is tagged and linked, so the first refresh
                        // covers all fields.
                        binding.invalidateAll();
                        return binding;
                    }
                    // The layout id matched but the tag names another variant, which means the
                    // view and the id disagree.
                    throw new IllegalArgumentException("The tag for fragment_my_coupons is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTNEWCHECKOUTCOUPONS /* 2 */:
                    if ("layout/fragment_new_checkout_coupons_0".equals(tag)) {
                        Object includes = l32.FragmentNewCheckoutCouponsBinding.sIncludes;
                        // No views-with-ids table is passed, so only the root and the three
                        // includes fill the four slots.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4,
                                l32.FragmentNewCheckoutCouponsBinding.sIncludes, null);
                        NewCheckoutCouponListBinding couponList = (NewCheckoutCouponListBinding) bindings[1];
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        RetryScreenBinding retryScreen = (RetryScreenBinding) bindings[2];
                        UnavailableScreenBinding unavailableScreen = (UnavailableScreenBinding) bindings[3];
                        l32.FragmentNewCheckoutCouponsBinding binding = new l32.FragmentNewCheckoutCouponsBinding(
                                bindingComponent, view, couponList, rootLayout, retryScreen, unavailableScreen);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding couponListBinding = binding.couponList;
                        if (couponListBinding != null) {
                            couponListBinding.mContainingBinding = binding;
                        }
                        binding.rootLayout.setTag(null);
                        ViewDataBinding retryBinding = binding.retryScreen;
                        if (retryBinding != null) {
                            retryBinding.mContainingBinding = binding;
                        }
                        ViewDataBinding unavailableBinding = binding.unavailableScreen;
                        if (unavailableBinding != null) {
                            unavailableBinding.mContainingBinding = binding;
                        }
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_checkout_coupons is invalid. Received: " + tag);
                case LAYOUT_LAYOUTNEWCHECKOUTCOUPONLIST /* 3 */:
                    if ("layout/layout_new_checkout_coupon_list_0".equals(tag)) {
                        // This binding is built from the view alone; the mapper does no
                        // mapBindings call for it.
                        return new LayoutNewCheckoutCouponListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_new_checkout_coupon_list is invalid. Received: " + tag);
                case LAYOUT_LAYOUTRETRYSCREEN /* 4 */:
                    if ("layout/layout_retry_screen_0".equals(tag)) {
                        Object viewsWithIds = LayoutRetryScreenBinding.sViewsWithIds;
                        // Slots are root 0, image 1, message 2 and button 3; only the button and
                        // root go into the binding.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                LayoutRetryScreenBinding.sViewsWithIds);
                        ImageView image = (ImageView) bindings[1];
                        Button retryButton = (Button) bindings[3];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView messageText = (TextView) bindings[2];
                        LayoutRetryScreenBinding binding = new LayoutRetryScreenBinding(bindingComponent, view, retryButton,
                                rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_retry_screen is invalid. Received: " + tag);
                case LAYOUT_LAYOUTUNAVAILABLESCREEN /* 5 */:
                    if ("layout/layout_unavailable_screen_0".equals(tag)) {
                        Object viewsWithIds = LayoutUnavailableScreenBinding.sViewsWithIds;
                        // Five slots: root 0, image 1, title 2, description 3 and action button 4.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                                LayoutUnavailableScreenBinding.sViewsWithIds);
                        Button actionButton = (Button) bindings[4];
                        ImageView image = (ImageView) bindings[1];
                        TextView titleText = (TextView) bindings[2];
                        TextView descriptionText = (TextView) bindings[3];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        LayoutUnavailableScreenBinding binding = new LayoutUnavailableScreenBinding(bindingComponent, view,
                                actionButton, descriptionText, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_unavailable_screen is invalid. Received: " + tag);
                case LAYOUT_ROWSELECTOR /* 6 */:
                    if ("layout/row_selector_0".equals(tag)) {
                        return new RowSelectorBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_selector is invalid. Received: " + tag);
                // Reached only by a case number missing from the switch, which none of the six in
                // layoutIds are.
                default:
                    return null;
            }
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // u4.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array gives nothing to inspect, so the mapper declines.
        if (views.length == 0) {
            return null;
        }
        // This module has no layouts with several roots, so it returns null for any id it knows
        // when the first root is tagged, and for every unknown id. It throws only for a known id
        // whose first root has no tag.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
