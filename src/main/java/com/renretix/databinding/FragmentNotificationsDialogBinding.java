/*
 * Gives typed access to the views of the notifications dialog layout, so callers do not look views
 * up by id themselves. Both inflate overloads build the view tree and hand it to bind. bind finds
 * the title, the description and the two buttons below the root, then wraps them together with the
 * root card. A binding is created only when all four views are found; otherwise bind throws.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class FragmentNotificationsDialogBinding implements ViewBinding {
    @NonNull
    private final PeyaCard rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final PeyaButton negativeButton;

    @NonNull
    public final PeyaButton positiveButton;

    @NonNull
    public final TextView titleTextView;

    private FragmentNotificationsDialogBinding(@NonNull PeyaCard rootView,
            @NonNull TextView descriptionTextView, @NonNull PeyaButton negativeButton,
            @NonNull PeyaButton positiveButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public PeyaCard getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached
        // nowhere; the caller adds getRoot() to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent is used only so the root
        // gets layout params that fit that container. Attaching is done by hand below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notifications_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsDialogBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // The lookups run in field order, so when several views are missing only the first one in
        // that order is reported.
        missingId: {
            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.negative_button;
            PeyaButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            PeyaButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a PeyaCard; any other root type
            // fails here with a ClassCastException.
            return new FragmentNotificationsDialogBinding((PeyaCard) rootView, descriptionTextView,
                    negativeButton, positiveButton, titleTextView);
        }
        // For example, if negative_button is absent, id still holds R.id.negative_button, and the
        // message ends with its full resource name in the package:id/negative_button form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
