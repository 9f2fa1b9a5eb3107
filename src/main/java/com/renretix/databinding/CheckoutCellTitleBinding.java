package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appboy.R;

/**
 * A view binding class for the layout file {@code checkout_cell_title.xml}.
 *
 * This class contains direct reference to all views which have an ID and all root elements of the layout.
 * In addition, it also contains an instance variable called rootView which allows accessing the root element directly.
 */
public final class CheckoutCellTitleBinding implements ViewBinding {
    /**
     * Row root containing only the title text.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private CheckoutCellTitleBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutCellTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCellTitleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates the layout from the com.renretix R class, while bind looks up the title
        // through the com.appboy R class imported here. Both must refer to the same id value for
        // the lookup to succeed.
        final View root = inflater.inflate(com.renretix.R.layout.checkout_cell_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCellTitleBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the view that is missing.
        int id;
        missingId: {
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            // A layout without this id leads to a NullPointerException that names the resource.
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new CheckoutCellTitleBinding((LinearLayout) rootView, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
