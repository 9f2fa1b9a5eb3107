/*
 * Binds the row_passed_state layout's line image, state image, image container and two text views
 * to a RelativeLayout root. Where RowEnableStateBinding binds a LottieAnimationView, this row
 * binds a plain ImageView. inflate creates the layout and passes it to bind, which can also run on
 * an existing view. bind finds the five children in a fixed order and throws on the first missing
 * one.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class RowPassedStateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewLine;

    /**
     * A plain ImageView in the position that the enable-state rows fill with an animation view.
     */
    @NonNull
    public final ImageView imageViewState;

    @NonNull
    public final RelativeLayout relativeLayoutImageContent;

    @NonNull
    public final TextView textViewStateTime;

    @NonNull
    public final TextView textViewStateTitle;

    private RowPassedStateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewLine, @NonNull ImageView imageViewState,
            @NonNull RelativeLayout relativeLayoutImageContent,
            @NonNull TextView textViewStateTime, @NonNull TextView textViewStateTitle) {
        this.rootView = rootView;
        this.imageViewLine = imageViewLine;
        this.imageViewState = imageViewState;
        this.relativeLayoutImageContent = relativeLayoutImageContent;
        this.textViewStateTime = textViewStateTime;
        this.textViewStateTitle = textViewStateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPassedStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPassedStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the optional addView below is the only attach step; it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_passed_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPassedStateBinding bind(@NonNull View rootView) {
        int id;
        // Exits by break when a lookup comes back null; id then names the view that was not found.
        missingId: {
            id = R.id.imageViewLine;
            // Only children of rootView and their subtrees are searched, so the root itself never
            // satisfies a lookup.
            ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLine == null) {
                break missingId;
            }

            id = R.id.imageViewState;
            ImageView imageViewState = ViewBindings.findChildViewById(rootView, id);
            if (imageViewState == null) {
                break missingId;
            }

            id = R.id.relativeLayoutImageContent;
            RelativeLayout relativeLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutImageContent == null) {
                break missingId;
            }

            id = R.id.textViewStateTime;
            TextView textViewStateTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewStateTime == null) {
                break missingId;
            }

            id = R.id.textViewStateTitle;
            TextView textViewStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewStateTitle == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the root must be a RelativeLayout or this
            // cast throws.
            return new RowPassedStateBinding((RelativeLayout) rootView, imageViewLine,
                    imageViewState, relativeLayoutImageContent, textViewStateTime,
                    textViewStateTitle);
        }
        // Example: if imageViewState is the only absent view, imageViewLine passes, the second
        // lookup breaks, and the message ends with imageViewState's package:id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
