package com.renretix.chat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.i0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import chatbinding.UserChatActivityBinding;
import layouts.ChatLayouts;
import r5.c_2;
import r5.d_2;
import r5.i_2;

/**
 * Only user_chat_activity is registered here, under the local id 1.
 */
public class DataBinderMapperImpl extends c_2 {
    private static final int LAYOUT_USERCHATACTIVITY = 1;

    /**
     * SparseIntArray.get returns 0 for an id that was never put, so 0 means the layout does not
     * belong to this module.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(ChatLayouts.user_chat_activity, 1);
    }

    @Override
    public final List<c_2> a() {
        // The capacity of 11 matches the eleven mappers added below. Keep the two in step when
        // adding or removing one.
        ArrayList<c_2> result = new ArrayList<c_2>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renretix.baseui.DataBinderMapperImpl());
        result.add(new com.renretix.commons.DataBinderMapperImpl());
        result.add(new com.renretix.fwf.DataBinderMapperImpl());
        result.add(new com.renretix.location_core.DataBinderMapperImpl());
        result.add(new com.renretix.logger.DataBinderMapperImpl());
        result.add(new com.renretix.models.DataBinderMapperImpl());
        result.add(new com.renretix.notifications.DataBinderMapperImpl());
        result.add(new com.renretix.performance.DataBinderMapperImpl());
        result.add(new com.renretix.routing.DataBinderMapperImpl());
        result.add(new com.renretix.servicecore.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final i_2 b(d_2 bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Ids that are not registered fall through to the final null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A matched layout's root view must carry its layout tag, because the tag selects the
            // binding variant.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_USERCHATACTIVITY: {
                    // Only the "layout/user_chat_activity_0" tag is accepted. Any other tag throws
                    // IllegalArgumentException and names the tag it received.
                    if ("layout/user_chat_activity_0".equals(tag)) {
                        // Collects the layout's three views: root, progress bar and frame.
                        Object[] boundViews = i_2.i(bindingComponent, view, 3, null, UserChatActivityBinding.sViewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) boundViews[2];
                        ProgressBar progressBar = (ProgressBar) boundViews[1];
                        UserChatActivityBinding binding = new UserChatActivityBinding(bindingComponent, view, progressBar);
                        // -1L sets every dirty bit.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        // Layout tags are cleared after matching, on the root and on the progress
                        // bar.
                        binding.progressBar.setTag(null);
                        binding.q(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException(i0_2.m(tag, "The tag for user_chat_activity is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final i_2 c(d_2 bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Only the first view's tag is checked. This method returns null in every case, even for a
        // registered layout.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
