/*
 * Gives typed access to the activity_onboarding_launcher layout, a CoordinatorLayout root with a
 * single fragment container FrameLayout. inflate builds the tree and calls bind. bind finds the
 * container by id and constructs the instance, or throws NullPointerException naming
 * fragment_container when it is absent. getRoot returns the root view passed to bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.detail.R;

public final class ActivityOnboardingLauncherBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityOnboardingLauncherBinding(@NonNull CoordinatorLayout rootView2, @NonNull FrameLayout fragmentContainer2) {
        this.rootView = rootView2;
        this.fragmentContainer = fragmentContainer2;
    }

    /**
     * There is one lookup; a null result skips construction and falls through to the exception
     * with i still holding fragment_container.
     */
    @NonNull
    public static ActivityOnboardingLauncherBinding bind(@NonNull View rootView2) {
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
        if (frameLayout != null) {
            // The cast requires the layout root to be a CoordinatorLayout; any other type throws
            // ClassCastException.
            return new ActivityOnboardingLauncherBinding((CoordinatorLayout) rootView2, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityOnboardingLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root, then adds it manually. A
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static ActivityOnboardingLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renretix.R.layout.activity_onboarding_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
