/*
 * Holds typed references to the views of the row_enable_state layout: an animation view, a line
 * image, an image container and three text views. Callers get one either from inflate, which
 * builds the layout from resources and then hands the result to bind, or from bind alone on a view
 * already built from that layout. bind looks up each required child in a fixed order and throws at
 * the first one that is absent, so a returned binding has every field set. getRoot returns the
 * same RelativeLayout that bind received.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.R;

public final class RowEnableStateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageViewLine;

    @NonNull
    public final RelativeLayout relativeLayoutImageContent;

    @NonNull
    public final TextView textViewLogisticMap;

    @NonNull
    public final TextView textViewStateTime;

    @NonNull
    public final TextView textViewStateTitle;

    private RowEnableStateBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imageViewLine,
            @NonNull RelativeLayout relativeLayoutImageContent,
            @NonNull TextView textViewLogisticMap, @NonNull TextView textViewStateTime,
            @NonNull TextView textViewStateTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageViewLine = imageViewLine;
        this.relativeLayoutImageContent = relativeLayoutImageContent;
        this.textViewLogisticMap = textViewLogisticMap;
        this.textViewStateTime = textViewStateTime;
        this.textViewStateTitle = textViewStateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEnableStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params from a container and is not
        // attached anywhere; the caller must add getRoot() to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEnableStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for parent
        // while leaving the add to the next step; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.row_enable_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEnableStateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labeled block with break and skips the constructor; id
        // always holds the last ID tried, so the error below names the first view that was
        // missing.
        missingId: {
            id = R.id.animation_view;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.imageViewLine;
            ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLine == null) {
                break missingId;
            }

            id = R.id.relativeLayoutImageContent;
            RelativeLayout relativeLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutImageContent == null) {
                break missingId;
            }

            id = R.id.textViewLogisticMap;
            TextView textViewLogisticMap = ViewBindings.findChildViewById(rootView, id);
            if (textViewLogisticMap == null) {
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

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new RowEnableStateBinding((RelativeLayout) rootView, animationView, imageViewLine,
                    relativeLayoutImageContent, textViewLogisticMap, textViewStateTime,
                    textViewStateTitle);
        }
        // Example: if only textViewLogisticMap is absent, the first three lookups pass, id is left
        // at R.id.textViewLogisticMap, and the message ends with the name getResourceName gives
        // for it, in package:id/textViewLogisticMap form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
