package com.renretix.feedback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.i0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;

import feedbackbinding.FeedbackWebActivityBinding;
import feedbackresources.FeedbackLayouts;

import java.util.ArrayList;
import java.util.List;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import databindingids.BindingIds;

/**
 * Maps only the feedback_web_activity layout to its binding class. Any other layout id makes
 * getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        // The value 1 is a local case number used in getDataBinder. SparseIntArray.get returns 0
        // for absent keys, so a positive value marks a known layout.
        sparseIntArray.put(FeedbackLayouts.feedback_web_activity, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the nine dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.renretix.base_webview.DataBinderMapperImpl());
        arrayList.add(new com.renretix.baseui.DataBinderMapperImpl());
        arrayList.add(new com.renretix.commons.DataBinderMapperImpl());
        arrayList.add(new com.renretix.fwf.DataBinderMapperImpl());
        arrayList.add(new com.renretix.logger.DataBinderMapperImpl());
        arrayList.add(new com.renretix.models.DataBinderMapperImpl());
        arrayList.add(new com.renretix.routing.DataBinderMapperImpl());
        arrayList.add(new com.renretix.servicecore.DataBinderMapperImpl());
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
                // Only this exact tag of the default layout variant is accepted. Any other tag
                // throws IllegalArgumentException.
                if (!"layout/feedback_web_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(i0_2.m(tag, "The tag for feedback_web_activity is invalid. Received: "));
                }
                // The returned array has 3 slots, in the order of viewsWithIds, and the casts
                // below rely on that order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FeedbackWebActivityBinding.viewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                PeyaLoaderSplash splash = (PeyaLoaderSplash) bindings[1];
                FrameLayout container = (FrameLayout) bindings[2];
                FeedbackWebActivityBinding binding = new FeedbackWebActivityBinding(component, view, layout, splash);
                // Setting every bit makes the first rebind evaluate all binding expressions.
                binding.dirtyFlags = -1L;
                // Clears the layout tag on the root once it has been checked.
                binding.rootLayout.setTag(null);
                // Stores the binding on the view under the data-binding key, so it can be found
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
        // This always returns null. It still throws if the first view of a known layout has no
        // tag.
        if (views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
