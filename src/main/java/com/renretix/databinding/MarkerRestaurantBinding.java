/*
 * Binds the marker_restaurant layout, whose LinearLayout root has no child views referenced here.
 * inflate builds the tree and bind wraps its root, so the binding offers nothing beyond getRoot.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

@SuppressWarnings("PMD")
public final class MarkerRestaurantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MarkerRestaurantBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.marker_restaurant, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerRestaurantBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is that a root was passed at all. Null is
        // reported by the parameter name rather than by a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new MarkerRestaurantBinding((LinearLayout) rootView);
    }
}
