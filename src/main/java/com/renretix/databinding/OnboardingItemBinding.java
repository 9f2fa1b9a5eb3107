/*
 * Wraps one onboarding_item: bind takes a LinearLayout root, requires a message TextView, a slide
 * ImageView and a title TextView beneath it, and returns them as fields. The inflate overloads
 * create the root from the layout and pass it to bind. A missing view stops binding with a
 * NullPointerException naming that view's resource id.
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

public final class OnboardingItemBinding implements ViewBinding {
    /**
     * getRoot() returns this LinearLayout, the same view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final ImageView slideImage;

    @NonNull
    public final TextView titleTextView;

    private OnboardingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTextView,
            @NonNull ImageView slideImage, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.slideImage = slideImage;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is message, image, title. For example, with message and title both absent,
        // the error names message_text_view and the title is never sought.
        missingId: {
            id = R.id.message_text_view;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.slide_image;
            ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
            if (slideImage == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast only after all three children are
            // found.
            return new OnboardingItemBinding((LinearLayout) rootView, messageTextView, slideImage, titleTextView);
        }
        // id still holds the resource id whose lookup returned null, and getResourceName turns it
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // below.
        View root = inflater.inflate(R.layout.onboarding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
