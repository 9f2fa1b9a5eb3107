/*
 * Binds the order status confirmation screen: a frame layout root holding a Lottie animation view,
 * a coordinator layout, a linear text container and two text views. The inflate overloads build
 * the tree and delegate to bind. bind resolves the five children in a fixed order and returns a
 * binding only when every one is present. The first missing child raises an exception naming its
 * id. All fields are final, so a binding keeps the views it was built with for its whole life.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.R;

public final class FragmentOrderStatusConfirmationBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as FrameLayout so callers
     * need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CoordinatorLayout orderConfirmationCoordinatorLayout;

    @NonNull
    public final LinearLayout successTextContainer;

    @NonNull
    public final TextView txtDetailOrderStatusConfirmation;

    @NonNull
    public final TextView txtTitleOrderStatusConfirmation;

    private FragmentOrderStatusConfirmationBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull CoordinatorLayout orderConfirmationCoordinatorLayout,
            @NonNull LinearLayout successTextContainer,
            @NonNull TextView txtDetailOrderStatusConfirmation,
            @NonNull TextView txtTitleOrderStatusConfirmation) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.orderConfirmationCoordinatorLayout = orderConfirmationCoordinatorLayout;
        this.successTextContainer = successTextContainer;
        this.txtDetailOrderStatusConfirmation = txtDetailOrderStatusConfirmation;
        this.txtTitleOrderStatusConfirmation = txtTitleOrderStatusConfirmation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true the root is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_status_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderStatusConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Lookups happen in field order, so if several views are missing, only the first in that
        // order appears in the error.
        missingId: {
            id = R.id.animation_view;
            // findChildViewById searches the descendants of rootView and skips rootView itself, so
            // none of these ids may belong to the root element.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.order_confirmation_coordinator_layout;
            CoordinatorLayout orderConfirmationCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderConfirmationCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.success_text_container;
            LinearLayout successTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (successTextContainer == null) {
                break missingId;
            }

            id = R.id.txtDetailOrderStatusConfirmation;
            TextView txtDetailOrderStatusConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailOrderStatusConfirmation == null) {
                break missingId;
            }

            id = R.id.txtTitleOrderStatusConfirmation;
            TextView txtTitleOrderStatusConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleOrderStatusConfirmation == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a layout whose root element has another type fails
            // here with a ClassCastException, even when all five children were found.
            return new FragmentOrderStatusConfirmationBinding((FrameLayout) rootView, animationView,
                    orderConfirmationCoordinatorLayout, successTextContainer,
                    txtDetailOrderStatusConfirmation, txtTitleOrderStatusConfirmation);
        }
        // getResourceName turns the integer id back into a name of the form package:id/entry. For
        // example, a missing title reports the name of txtTitleOrderStatusConfirmation. If the id
        // is unknown to these resources, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
