/*
 * Binds the marker_rider layout: a LinearLayout root with one required ImageView, img_ico_rider.
 * inflate creates the views unattached, optionally adds them to a parent, then calls bind. bind
 * throws a NullPointerException naming the id if the child cannot be found.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

@SuppressWarnings("PMD")
public final class MarkerRiderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcoRider;

    private MarkerRiderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcoRider) {
        this.rootView = rootView;
        this.imgIcoRider = imgIcoRider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerRiderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root; the manual addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.marker_rider, parent, false);
        if (attachToParent) {
            // Here parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerRiderBinding bind(@NonNull View rootView) {
        int id;
        // On a missing child, break leaves this block with id set to the lookup that failed.
        missingId: {
            id = R.id.img_ico_rider;
            ImageView imgIcoRider = ViewBindings.findChildViewById(rootView, id);
            if (imgIcoRider == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws.
            return new MarkerRiderBinding((LinearLayout) rootView, imgIcoRider);
        }
        // The resource name, not the raw integer, is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
