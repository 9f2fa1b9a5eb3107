/*
 * Gives typed access to the views of the activity_my_account layout: a CoordinatorLayout root
 * holding a CustomPrimaryToolbar and a fragment container FrameLayout. inflate creates the tree
 * and calls bind, which finds both children by id and builds the instance through the private
 * constructor, so every instance has both fields set. getRoot returns the root. A missing child
 * makes bind throw NullPointerException naming the id it failed on.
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

public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMyAccountBinding(@NonNull CoordinatorLayout rootView2, @NonNull CustomPrimaryToolbar customPrimaryToolbar2, @NonNull FrameLayout fragmentContainer2) {
        this.rootView = rootView2;
        this.customPrimaryToolbar = customPrimaryToolbar2;
        this.fragmentContainer = fragmentContainer2;
    }

    /**
     * Looks up the toolbar first, then the container, updating i before each lookup. For example,
     * if the toolbar exists but the container does not, the message names fragment_container.
     */
    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView2) {
        int i = R.id.custom_primary_toolbar;
        CustomPrimaryToolbar customPrimaryToolbar2 = (CustomPrimaryToolbar) ViewBindings.findChildViewById(rootView2, i);
        if (customPrimaryToolbar2 != null) {
            // This id comes from com.renretix.detail.R, while the toolbar id comes from the
            // imported fintech_checkout R class.
            i = com.renretix.detail.R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
            if (frameLayout != null) {
                // The root is cast to CoordinatorLayout; a root of another type throws
                // ClassCastException.
                return new ActivityMyAccountBinding((CoordinatorLayout) rootView2, customPrimaryToolbar2, frameLayout);
            }
        }
        // Reached when either lookup returned null; getResourceName turns the id left in i into
        // the resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the inflated root is what gets bound, then adds it to the
     * parent when asked. A true flag with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renretix.R.layout.activity_my_account, parent, false);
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
