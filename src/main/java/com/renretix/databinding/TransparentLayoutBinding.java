/*
 * Binds a layout with no referenced children, so the binding holds only its LinearLayout root.
 * inflate follows the usual path of a detached inflate and an optional addView, then ends in bind,
 * which only checks and casts the root.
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

public final class TransparentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TransparentLayoutBinding(
        @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static TransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransparentLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.transparent_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransparentLayoutBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull does not stop null at run time; the
        // exception message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new TransparentLayoutBinding((LinearLayout) rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
