package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaCard;

/**
 * A view binding class for the layout file {@code checkout_cell_input.xml}.
 *
 * This class contains direct reference to all views which have an ID and all root elements of the layout.
 * In addition, it also contains an instance variable called rootView which allows accessing the root element directly.
 */
public final class CheckoutCellInputBinding implements ViewBinding {
    /**
     * Card root that holds the single input field.
     */
    @NonNull
    private final PeyaCard rootView;

    @NonNull
    public final LabeledEditText input;

    private CheckoutCellInputBinding(@NonNull final PeyaCard rootView,
            @NonNull final LabeledEditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public PeyaCard getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutCellInputBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCellInputBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null or addView
        // fails.
        final View root = inflater.inflate(R.layout.checkout_cell_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCellInputBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the view that is missing.
        int id;
        // The id is set before the lookup so the exception below can name it.
        missingId: {
            id = R.id.input;
            final LabeledEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException instead of the missing-view error.
            return new CheckoutCellInputBinding((PeyaCard) rootView, input);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
