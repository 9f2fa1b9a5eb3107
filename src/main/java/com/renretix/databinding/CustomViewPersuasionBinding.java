/*
 * Holds typed references to the views of the custom_view_persuasion layout: a ConstraintLayout
 * root holding an ImageView and a message TextView. The layout and both ids come from the single
 * com.renretix R class imported here. bind casts the root into both rootView and container, then
 * finds the image and the message by id. It throws naming the first one that is missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CustomViewPersuasionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageViewPersuasion;

    @NonNull
    public final TextView textViewPersuasionMessage;

    private CustomViewPersuasionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout container, @NonNull final ImageView imageViewPersuasion,
            @NonNull final TextView textViewPersuasionMessage) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewPersuasion = imageViewPersuasion;
        this.textViewPersuasionMessage = textViewPersuasionMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewPersuasionBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            final ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imageViewPersuasion;
            final ImageView imageViewPersuasion = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPersuasion == null) {
                break missingId;
            }

            id = R.id.textViewPersuasionMessage;
            final TextView textViewPersuasionMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewPersuasionMessage == null) {
                break missingId;
            }

            return new CustomViewPersuasionBinding((ConstraintLayout) rootView, container, imageViewPersuasion,
                    textViewPersuasionMessage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomViewPersuasionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewPersuasionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the returned view as the persuasion root that bind expects, with parent used
        // only for layout params.
        final View root = inflater.inflate(R.layout.custom_view_persuasion, parent, false);
        // parent must be non-null here; the view is added before bind, so a failing bind leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
