package com.renretix.fintech_checkout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import checkoutbinding.CheckoutNoInternetViewBinding;
import checkoutresources.CheckoutLayouts;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databindingids.BindingIds;

/**
 * Maps only the checkout_no_internet_view layout to its binding class. Any other layout id makes
 * getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        // The value 1 is a local case number used in getDataBinder. SparseIntArray.get returns 0
        // for absent keys, so a positive value marks a known layout.
        sparseIntArray.put(CheckoutLayouts.checkout_no_internet_view, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the twenty dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(20);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.base_webview.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.cart.service.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.donation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.location.DataBinderMapperImpl());
        arrayList.add(new com.renretix.location_core.DataBinderMapperImpl());
        arrayList.add(new com.renretix.location_flows.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.onboarding_common_ui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.performance.DataBinderMapperImpl());
        arrayList.add(new com.renretix.permissions.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
        arrayList.add(new com.renretix.tips.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutId == 1) {
                // Only the w320dp variant's tag is accepted. A view inflated from any other
                // variant of this layout throws IllegalArgumentException.
                if (!"layout-w320dp/checkout_no_internet_view_0".equals(tag)) {
                    throw new IllegalArgumentException(i0_2.m(tag, "The tag for checkout_no_internet_view is invalid. Received: "));
                }
                // The returned array has 5 slots, in the order of viewsWithIds, and the casts
                // below rely on that order. Only the root layout is passed to the binding.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, CheckoutNoInternetViewBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ImageView image = (ImageView) bindings[2];
                TextView secondText = (TextView) bindings[4];
                TextView firstText = (TextView) bindings[3];
                Toolbar toolbar = (Toolbar) bindings[1];
                CheckoutNoInternetViewBinding binding = new CheckoutNoInternetViewBinding(component, view, layout);
                // Setting every dirty bit makes the first rebind evaluate all binding expressions.
                binding.dirtyFlags = -1L;
                // Clears the layout tag from the root after it has been validated.
                binding.rootLayout.setTag(null);
                // Attaches the binding to the view under the data-binding key, so it can be found
                // from the view later.
                view.setTag(BindingIds.dataBinding, binding);
                binding.requestRebind();
                return binding;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This always returns null. It throws only when the first view of a known layout has no
        // tag.
        if (views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
