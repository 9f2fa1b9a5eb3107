/*
 * Wraps the dialog_security_code_help layout, whose root is a ConstraintLayout, and keeps typed
 * references to a title, a help text, an image and a confirm button. inflate builds the tree and
 * hands it to bind, which first takes the root as securityCodeHelpRelativeLayout and then looks up
 * four children by id, stopping at the first one missing. The root therefore appears both in
 * getRoot and in that public field as the same object.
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
import com.renretix.baseui.views.PeyaButton;

public final class DialogSecurityCodeHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root view itself; bind fills it without any id lookup.
     */
    @NonNull
    public final ConstraintLayout securityCodeHelpRelativeLayout;

    @NonNull
    public final TextView securityCodeHelpTextView;

    @NonNull
    public final ImageView securityCodeImageView;

    @NonNull
    public final TextView securityCodeTitleTextView;

    @NonNull
    public final PeyaButton understoodButton;

    /**
     * Private, so instances come only from bind after all four lookups succeeded.
     */
    private DialogSecurityCodeHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout securityCodeHelpRelativeLayout,
            @NonNull TextView securityCodeHelpTextView, @NonNull ImageView securityCodeImageView,
            @NonNull TextView securityCodeTitleTextView, @NonNull PeyaButton understoodButton) {
        this.rootView = rootView;
        this.securityCodeHelpRelativeLayout = securityCodeHelpRelativeLayout;
        this.securityCodeHelpTextView = securityCodeHelpTextView;
        this.securityCodeImageView = securityCodeImageView;
        this.securityCodeTitleTextView = securityCodeTitleTextView;
        this.understoodButton = understoodButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive the root's layout params; attaching happens below
        // when asked.
        View root = inflater.inflate(R.layout.dialog_security_code_help, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all four required ids.
     */
    @NonNull
    public static DialogSecurityCodeHelpBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with a
            // ClassCastException even when children are also missing, unlike the missing-id path
            // below.
            ConstraintLayout securityCodeHelpRelativeLayout = (ConstraintLayout) rootView;

            // From here a null lookup breaks out of the block with id naming the missing view.
            id = R.id.security_code_help_text_view;
            TextView securityCodeHelpTextView = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeHelpTextView == null) {
                break missingId;
            }

            id = R.id.security_code_image_view;
            ImageView securityCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeImageView == null) {
                break missingId;
            }

            id = R.id.security_code_title_text_view;
            TextView securityCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (securityCodeTitleTextView == null) {
                break missingId;
            }

            id = R.id.understood_button;
            PeyaButton understoodButton = ViewBindings.findChildViewById(rootView, id);
            if (understoodButton == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new DialogSecurityCodeHelpBinding((ConstraintLayout) rootView,
                    securityCodeHelpRelativeLayout, securityCodeHelpTextView, securityCodeImageView,
                    securityCodeTitleTextView, understoodButton);
        }
        // For example, a tree without the confirm button exits at the last lookup, and the message
        // ends with the full name of R.id.understood_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
