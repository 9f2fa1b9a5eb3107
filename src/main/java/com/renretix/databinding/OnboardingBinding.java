/*
 * Wraps the onboarding layout for a slide screen: bind fetches back and close ImageViews, a
 * continue PeyaButton, a TabLayout and a ViewPager from a RelativeLayout root and returns them as
 * final fields. The inflate overloads inflate the layout and pass its root to bind. The first view
 * that cannot be found aborts binding with a NullPointerException naming its resource id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class OnboardingBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout bindings, this root is a RelativeLayout, and getRoot() is
     * narrowed to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final PeyaButton continueButton;

    @NonNull
    public final TabLayout slidesTabLayout;

    @NonNull
    public final ViewPager slidesViewpager;

    private OnboardingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
            @NonNull ImageView closeImageView, @NonNull PeyaButton continueButton,
            @NonNull TabLayout slidesTabLayout, @NonNull ViewPager slidesViewpager) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.continueButton = continueButton;
        this.slidesTabLayout = slidesTabLayout;
        this.slidesViewpager = slidesViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Checks run back, close, continue, tab layout, then viewpager. For example, if only the
        // viewpager is missing, the first four succeed and id is slides_viewpager at the throw.
        missingId: {
            id = R.id.back_image_view;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.close_image_view;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.continue_button;
            PeyaButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.slides_tab_layout;
            // The tab strip and pager are found independently. Nothing here links them.
            TabLayout slidesTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidesTabLayout == null) {
                break missingId;
            }

            id = R.id.slides_viewpager;
            ViewPager slidesViewpager = ViewBindings.findChildViewById(rootView, id);
            if (slidesViewpager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws after all five views have
            // been found.
            return new OnboardingBinding((RelativeLayout) rootView, backImageView, closeImageView, continueButton, slidesTabLayout, slidesViewpager);
        }
        // Only reached through a break, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, if any, supplies layout params only; attaching is left to the check below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs on the root whether or not it was attached, so both paths enforce the same
        // required views.
        return bind(root);
    }
}
