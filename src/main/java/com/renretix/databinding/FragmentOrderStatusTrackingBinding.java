/*
 * Binds the order status tracking layout, which exposes no child views: the binding holds only its
 * root relative layout. inflate builds the tree and passes it to bind, which checks the root and
 * wraps it.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

public final class FragmentOrderStatusTrackingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentOrderStatusTrackingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderStatusTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderStatusTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_status_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderStatusTrackingBinding bind(@NonNull View rootView) {
        // No child lookups dereference rootView here, so without this check a null root would
        // yield a binding with a null root. The check turns that into an immediate
        // NullPointerException labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the layout's root element to be a RelativeLayout; any other type throws a
        // ClassCastException.
        return new FragmentOrderStatusTrackingBinding((RelativeLayout) rootView);
    }
}
