package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.vouchers.R;

/**
 * View binding for activity_my_coupons.xml, the vouchers' my-coupons screen (written in the form of the app's other
 * view bindings): the toolbar, the tooltip's anchor and the container of the coupons fragment.
 */
public final class ActivityMyCouponsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    @NonNull
    public final View tooltipReference;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityMyCouponsBinding(@NonNull final LinearLayout rootView, @NonNull final CustomPrimaryToolbar toolbar,
            @NonNull final View tooltipReference, @NonNull final FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tooltipReference = tooltipReference;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            final CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tooltipReference;
            final View tooltipReference = ViewBindings.findChildViewById(rootView, id);
            if (tooltipReference == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new ActivityMyCouponsBinding((LinearLayout) rootView, toolbar, tooltipReference, fragmentContainer);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
