/*
 * Holds typed references to the views of the custom_view_note layout: a ConstraintLayout root
 * holding a close ImageView and a description TextView. inflate builds the tree and hands its root
 * to bind. bind casts the root, then finds the two children by id, throwing with the missing id's
 * name if either is absent. customViewContainer and rootView end up referring to the same
 * ConstraintLayout.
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

import com.renretix.raf.R;

public final class CustomViewNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root; bind fills it by casting, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout customViewContainer;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewDescription;

    private CustomViewNoteBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout customViewContainer, @NonNull final ImageView imageViewClose,
            @NonNull final TextView textViewDescription) {
        this.rootView = rootView;
        this.customViewContainer = customViewContainer;
        this.imageViewClose = imageViewClose;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewNoteBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            final ConstraintLayout customViewContainer = (ConstraintLayout) rootView;

            id = R.id.imageViewClose;
            final ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            // This id comes from the com.renretix.chat R class, unlike the close icon's raf id;
            // the layout must carry this same id or the lookup returns null.
            id = com.renretix.chat.R.id.textViewDescription;
            final TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            return new CustomViewNoteBinding((ConstraintLayout) rootView, customViewContainer, imageViewClose,
                    textViewDescription);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomViewNoteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewNoteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the returned view as the note root for bind, and parent supplies only layout
        // params.
        final View root = inflater.inflate(com.renretix.R.layout.custom_view_note, parent, false);
        // parent must be non-null when attachToParent is true, and the view remains added even if
        // bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
