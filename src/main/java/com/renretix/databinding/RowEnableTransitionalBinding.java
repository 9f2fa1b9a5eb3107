/*
 * Gives typed access to the row_enable_transitional layout's animation view, line image, image
 * container and two text views. It has the same shape as the enable-state row, minus the
 * logistic-map text. inflate builds the layout and passes its root to bind. bind, also callable
 * directly on an already inflated view, resolves the five children in order and throws at the
 * first missing one instead of returning a partly filled binding.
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

public final class RowEnableTransitionalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageViewLine;

    @NonNull
    public final RelativeLayout relativeLayoutImageContent;

    @NonNull
    public final TextView textViewStateTime;

    @NonNull
    public final TextView textViewStateTitle;

    private RowEnableTransitionalBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imageViewLine,
            @NonNull RelativeLayout relativeLayoutImageContent,
            @NonNull TextView textViewStateTime, @NonNull TextView textViewStateTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageViewLine = imageViewLine;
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
    public static RowEnableTransitionalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEnableTransitionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens on the next line only when
        // asked, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.row_enable_transitional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEnableTransitionalBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block jumps straight to the error below, and id at that point is the
        // ID whose lookup returned null.
        missingId: {
            id = R.id.animation_view;
            // The lookup covers rootView's descendants only; a view carrying this ID on the root
            // itself would not be found.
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

            // Only reached after all five lookups return non-null; the cast of rootView throws if
            // the layout root is not a RelativeLayout.
            return new RowEnableTransitionalBinding((RelativeLayout) rootView, animationView,
                    imageViewLine, relativeLayoutImageContent, textViewStateTime,
                    textViewStateTitle);
        }
        // getResourceName turns the failing int ID back into its package:id/name form, for example
        // ending in id/textViewStateTime when that view alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
