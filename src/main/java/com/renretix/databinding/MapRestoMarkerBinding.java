/*
 * Binds the map_resto_marker layout, whose RelativeLayout root holds two ImageViews. inflate
 * builds the view tree and hands the root to bind. bind looks up each required child by id, in
 * order, and throws at the first one missing, naming its id. The root is exposed twice, through
 * getRoot and as relativeLayoutBallonMarkerMap.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

@SuppressWarnings("PMD")
public final class MapRestoMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewBallonMarker;

    @NonNull
    public final ImageView imageViewBallonRestoLogo;

    /**
     * Refers to the root view itself, not a child.
     */
    @NonNull
    public final RelativeLayout relativeLayoutBallonMarkerMap;

    private MapRestoMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewBallonMarker, @NonNull ImageView imageViewBallonRestoLogo, @NonNull RelativeLayout relativeLayoutBallonMarkerMap) {
        this.rootView = rootView;
        this.imageViewBallonMarker = imageViewBallonMarker;
        this.imageViewBallonRestoLogo = imageViewBallonRestoLogo;
        this.relativeLayoutBallonMarkerMap = relativeLayoutBallonMarkerMap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapRestoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapRestoMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching. This makes LayoutInflater return the
        // layout root rather than the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.map_resto_marker, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapRestoMarkerBinding bind(@NonNull View rootView) {
        // id holds the first child view that could not be found
        int id;
        // Each break skips the return and lands on the error path below, with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.imageViewBallonMarker;
            ImageView imageViewBallonMarker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBallonMarker == null) {
                break missingId;
            }

            id = R.id.imageViewBallonRestoLogo;
            ImageView imageViewBallonRestoLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBallonRestoLogo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout relativeLayoutBallonMarkerMap = (RelativeLayout) rootView;

            return new MapRestoMarkerBinding((RelativeLayout) rootView, imageViewBallonMarker,
                    imageViewBallonRestoLogo, relativeLayoutBallonMarkerMap);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
