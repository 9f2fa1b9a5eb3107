/*
 * Binds layout_repeat_product with plain view binding. It inflates the layout or wraps an existing
 * root, then finds a RecyclerView and a title TextView by ID and returns them together with the
 * ConstraintLayout root. bind fails at once when either view is absent, throwing a
 * NullPointerException that names the missing ID.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.detail.R;

public final class LayoutRepeatProductBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewItems;

    @NonNull
    public final TextView textViewTitle;

    private LayoutRepeatProductBinding(@NonNull ConstraintLayout rootView,
          @NonNull RecyclerView recyclerViewItems, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.recyclerViewItems = recyclerViewItems;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRepeatProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRepeatProductBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(com.renretix.R.layout.layout_repeat_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRepeatProductBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the missing view's
        // ID, so the single throw below reports the first view not found.
        missingId: {
            id = R.id.recyclerViewItems;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new LayoutRepeatProductBinding((ConstraintLayout) rootView, recyclerViewItems,
                  textViewTitle);
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
