/*
 * Wraps the dialog_retriable_error layout, whose root is a LinearLayout, and keeps typed
 * references to an icon, a title, a message and two buttons, one to accept and one to retry.
 * inflate builds the tree and passes it to bind, which looks up five children by id in
 * alphabetical id order and stops at the first one missing. The fields are final and point into
 * the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogRetriableErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PeyaButton errorAcceptButton;

    @NonNull
    public final ImageView errorIconImageView;

    @NonNull
    public final TextView errorMessageTextView;

    @NonNull
    public final PeyaButton errorRetryButton;

    @NonNull
    public final TextView errorTitleTextView;

    /**
     * Private, so instances come only from bind, which has checked each view for null.
     */
    private DialogRetriableErrorBinding(@NonNull LinearLayout rootView,
            @NonNull PeyaButton errorAcceptButton, @NonNull ImageView errorIconImageView,
            @NonNull TextView errorMessageTextView, @NonNull PeyaButton errorRetryButton,
            @NonNull TextView errorTitleTextView) {
        this.rootView = rootView;
        this.errorAcceptButton = errorAcceptButton;
        this.errorIconImageView = errorIconImageView;
        this.errorMessageTextView = errorMessageTextView;
        this.errorRetryButton = errorRetryButton;
        this.errorTitleTextView = errorTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRetriableErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetriableErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use it for the root's layout
        // params while attaching stays a separate step.
        View root = inflater.inflate(R.layout.dialog_retriable_error, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must hold all five ids and be a LinearLayout; the type is only checked by the cast
     * after the lookups.
     */
    @NonNull
    public static DialogRetriableErrorBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block with id still naming the missing view, so a tree
        // lacking several views reports only the first in this order.
        missingId: {
            id = R.id.error_accept_button;
            PeyaButton errorAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (errorAcceptButton == null) {
                break missingId;
            }

            id = R.id.error_icon_image_view;
            ImageView errorIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorIconImageView == null) {
                break missingId;
            }

            id = R.id.error_message_text_view;
            TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }

            id = R.id.error_retry_button;
            PeyaButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryButton == null) {
                break missingId;
            }

            id = R.id.error_title_text_view;
            TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; a root that is not a
            // LinearLayout throws a ClassCastException here.
            return new DialogRetriableErrorBinding((LinearLayout) rootView, errorAcceptButton,
                    errorIconImageView, errorMessageTextView, errorRetryButton, errorTitleTextView);
        }
        // For example, a tree that has everything but the retry button exits at the fourth lookup,
        // and the message ends with the full name of R.id.error_retry_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
