/*
 * Wraps the inflated activity_payment_method_required_field layout and holds direct references to
 * its accept button, coordinator container, toolbar, labeled input and subtitle text. Both inflate
 * overloads inflate the layout and hand its root to bind, which looks up each child once by id.
 * Callers then reach the views through the public final fields and the root through getRoot. Only
 * bind calls the private constructor, and only after every lookup succeeded, so an instance either
 * holds all five views or is never created.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;

public final class ActivityPaymentMethodRequiredFieldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PeyaButton btnAccept;

    @NonNull
    public final CoordinatorLayout coordinatorContainer;

    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    public final LabeledEditText etRequiredField;

    @NonNull
    public final TextView tvRequireFieldSubtitle;

    private ActivityPaymentMethodRequiredFieldBinding(@NonNull RelativeLayout rootView,
            @NonNull PeyaButton btnAccept, @NonNull CoordinatorLayout coordinatorContainer,
            @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull LabeledEditText etRequiredField,
            @NonNull TextView tvRequireFieldSubtitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.coordinatorContainer = coordinatorContainer;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.etRequiredField = etRequiredField;
        this.tvRequireFieldSubtitle = tvRequireFieldSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentMethodRequiredFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodRequiredFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching so that inflate returns the layout's own root rather
        // than the parent; the parent is still used to build the root's layout params, and the add
        // happens below.
        View root = inflater.inflate(R.layout.activity_payment_method_required_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodRequiredFieldBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in order, and the first null leaves the block with id still holding that
        // view's id; later views are not checked. For example, if etRequiredField is absent, the
        // block exits after the toolbar lookup succeeded, with id equal to R.id.etRequiredField.
        missingId: {
            id = R.id.btnAccept;
            PeyaButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.coordinatorContainer;
            CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorContainer == null) {
                break missingId;
            }

            // The toolbar id comes from the fintech_checkout module's R class rather than
            // com.renretix.R, so that module's resources must define it.
            id = com.renretix.fintech_checkout.R.id.custom_primary_toolbar;
            CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }

            id = R.id.etRequiredField;
            LabeledEditText etRequiredField = ViewBindings.findChildViewById(rootView, id);
            if (etRequiredField == null) {
                break missingId;
            }

            id = R.id.tvRequireFieldSubtitle;
            TextView tvRequireFieldSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRequireFieldSubtitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast requires the layout root to be
            // a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityPaymentMethodRequiredFieldBinding((RelativeLayout) rootView, btnAccept,
                    coordinatorContainer, customPrimaryToolbar, etRequiredField, tvRequireFieldSubtitle);
        }
        // getResourceName gives the package:type/entry form, so the message ends in something like
        // <package>:id/etRequiredField; an id with no resource entry makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
