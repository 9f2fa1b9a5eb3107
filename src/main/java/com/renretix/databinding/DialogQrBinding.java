/*
 * Wraps the dialog_qr layout, whose root is a ConstraintLayout, in an object holding typed
 * references to a button container, a close image and three text views. inflate builds the tree
 * and hands it to bind, which looks up five children by id and stops at the first one that is
 * absent. The ids are read from several packages' R classes, so each lookup uses the id field
 * named on its own line.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.detail.R;

public final class DialogQrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private DialogQrBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonsContainer, @NonNull ImageView cross,
            @NonNull TextView description, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.cross = cross;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from com.renretix.R, while the imported R used below for
        // buttons_container and cross is com.renretix.detail.R.
        View root = inflater.inflate(com.renretix.R.layout.dialog_qr, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        // A null lookup jumps past the return to the error path, with id still set to the view
        // that was not found.
        missingId: {
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.cross;
            ImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            // description, subtitle and title each take their id from a different R class than the
            // first two lookups.
            id = com.renretix.R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = com.renretix.raf.R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = com.appboy.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a root that is not a
            // ConstraintLayout fails with a ClassCastException only once every child was found.
            return new DialogQrBinding((ConstraintLayout) rootView, buttonsContainer, cross,
                    description, subtitle, title);
        }
        // getResourceName includes the package, so the message shows which R class's id was
        // missing, for example ending in :id/cross when the close image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
