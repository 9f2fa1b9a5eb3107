/*
 * Gives typed access to the activity_order_confirmation layout, a RelativeLayout root with one
 * fragment container FrameLayout. inflate builds the tree and passes its root to bind. bind looks
 * up the container and constructs the instance, or throws NullPointerException with the missing
 * id's resource name. getRoot returns that RelativeLayout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.detail.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityOrderConfirmationBinding(@NonNull RelativeLayout rootView2, @NonNull FrameLayout fragmentContainer2) {
        this.rootView = rootView2;
        this.fragmentContainer = fragmentContainer2;
    }

    /**
     * Throws instead of returning null, so callers never receive a binding whose container is
     * missing.
     */
    @NonNull
    public static ActivityOrderConfirmationBinding bind(@NonNull View rootView2) {
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
        if (frameLayout != null) {
            // The root must be a RelativeLayout; a different root type throws ClassCastException.
            return new ActivityOrderConfirmationBinding((RelativeLayout) rootView2, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached so that bind receives the layout's own root; attachment
     * happens afterwards through addView. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renretix.R.layout.activity_order_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
