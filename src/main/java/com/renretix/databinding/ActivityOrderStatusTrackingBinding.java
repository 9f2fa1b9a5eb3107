/*
 * Gives typed access to the activity_order_status_tracking layout: a CoordinatorLayout root
 * containing a CustomPrimaryToolbar and a fragment container FrameLayout. inflate creates the view
 * tree and calls bind, which finds the toolbar, then the container, and constructs the instance
 * only when both exist. getRoot returns the root. A missing view makes bind throw
 * NullPointerException carrying the resource name of the id it was looking for.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public final class ActivityOrderStatusTrackingBinding implements ViewBinding {
    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityOrderStatusTrackingBinding(@NonNull CoordinatorLayout rootView2, @NonNull CustomPrimaryToolbar customPrimaryToolbar2, @NonNull FrameLayout fragmentContainer2) {
        this.rootView = rootView2;
        this.customPrimaryToolbar = customPrimaryToolbar2;
        this.fragmentContainer = fragmentContainer2;
    }

    /**
     * i always holds the id being looked up. For example, a layout lacking the toolbar reports
     * custom_primary_toolbar and never searches for the container.
     */
    @NonNull
    public static ActivityOrderStatusTrackingBinding bind(@NonNull View rootView2) {
        int i = R.id.custom_primary_toolbar;
        CustomPrimaryToolbar customPrimaryToolbar2 = (CustomPrimaryToolbar) ViewBindings.findChildViewById(rootView2, i);
        if (customPrimaryToolbar2 != null) {
            // This id is read from com.renretix.detail.R, unlike the toolbar id from the
            // fintech_checkout R class.
            i = com.renretix.detail.R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
            if (frameLayout != null) {
                // The root is cast to CoordinatorLayout, which throws ClassCastException for any
                // other root type.
                return new ActivityOrderStatusTrackingBinding((CoordinatorLayout) rootView2, customPrimaryToolbar2, frameLayout);
            }
        }
        // Reached on either failed lookup, with the message built from whichever id i last held.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityOrderStatusTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the layout root, then attaches it through
     * addView if requested. A null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ActivityOrderStatusTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renretix.R.layout.activity_order_status_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
