/*
 * Holds direct references to the views of the activity_payment_methods layout: an apply button,
 * its card container, a coordinator container, a toolbar and a RecyclerView for the methods.
 * inflate builds the layout and passes its root to bind, which finds every view by id and either
 * returns a fully populated instance or throws, naming the first view it could not find. Callers
 * reach the root through getRoot and the children through the public final fields.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PeyaButton btnApply;

    @NonNull
    public final CoordinatorLayout coordinatorContainer;

    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    public final CardView flApplyButtonContainer;

    @NonNull
    public final RecyclerView rvPaymentMethods;

    private ActivityPaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull PeyaButton btnApply,
            @NonNull CoordinatorLayout coordinatorContainer, @NonNull CustomPrimaryToolbar customPrimaryToolbar,
            @NonNull CardView flApplyButtonContainer, @NonNull RecyclerView rvPaymentMethods) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.coordinatorContainer = coordinatorContainer;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.flApplyButtonContainer = flApplyButtonContainer;
        this.rvPaymentMethods = rvPaymentMethods;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the returned view is the layout root that bind expects; when
        // attachToParent is true, the root is added to the parent separately below.
        View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labeled block sends every failed lookup to one error path, and id is updated before
        // each lookup so that after a break it names the missing view. With a layout lacking only
        // rvPaymentMethods, four lookups succeed and the fifth breaks with id set to
        // R.id.rvPaymentMethods.
        missingId: {
            id = R.id.btnApply;
            PeyaButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.coordinatorContainer;
            CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorContainer == null) {
                break missingId;
            }

            // Only this id is taken from the fintech_checkout module's R class.
            id = com.renretix.fintech_checkout.R.id.custom_primary_toolbar;
            CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }

            id = R.id.flApplyButtonContainer;
            CardView flApplyButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (flApplyButtonContainer == null) {
                break missingId;
            }

            id = R.id.rvPaymentMethods;
            RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentMethods == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, matching getRoot's return
            // type; any other root type throws ClassCastException here.
            return new ActivityPaymentMethodsBinding((LinearLayout) rootView, btnApply, coordinatorContainer,
                    customPrimaryToolbar, flApplyButtonContainer, rvPaymentMethods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name from getResourceName, in
        // package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
