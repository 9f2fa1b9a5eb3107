/*
 * Binds the marker_home layout, a RelativeLayout root wrapping one RoundedImageView. inflate
 * builds the tree and passes its root to bind. bind requires the imgUser child and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

@SuppressWarnings("PMD")
public final class MarkerHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imgUser;

    private MarkerHomeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgUser) {
        this.rootView = rootView;
        this.imgUser = imgUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach gives a detached root without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so the inflater returns the layout root, which bind needs;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.marker_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, with id still naming the missing
        // view.
        missingId: {
            id = R.id.imgUser;
            RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            // The cast fails if rootView is not a RelativeLayout.
            return new MarkerHomeBinding((RelativeLayout) rootView, imgUser);
        }
        // Converts the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
