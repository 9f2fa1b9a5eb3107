/*
 * Provides typed access to the challenges web layout, which consists of one FrameLayout root.
 * inflate builds the tree and passes it to bind, which performs no id lookups and simply wraps
 * that root.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.fintech_payments.R;

/**
 * Holds two fields that always point to one view: the root is also exposed as frameLayout.
 */
public final class FintechPaymentsActivityChallengesWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private FintechPaymentsActivityChallengesWebBinding(@NonNull final FrameLayout rootView,
            @NonNull final FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsActivityChallengesWebBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Convenience form that inflates without a container and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsActivityChallengesWebBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent only contributes layout params here. Attaching happens in the next step and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fintech_payments_activity_challenges_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsActivityChallengesWebBinding bind(@NonNull final View rootView) {
        // Rejects null explicitly, even though the parameter is annotated non-null, with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is looked up: the root itself is bound. A root of any type other than
        // FrameLayout fails this cast.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new FintechPaymentsActivityChallengesWebBinding((FrameLayout) rootView, frameLayout);
    }
}
