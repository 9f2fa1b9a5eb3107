/*
 * Wraps the cash-amount layout and gives callers typed references to its five required child
 * views. Both inflate overloads build the view tree from R.layout.activity_cash_amount and pass it
 * to bind. bind looks up each child by id and either builds the object or throws, naming the first
 * id it could not find. Every field is set once in the private constructor, and getRoot returns
 * the RelativeLayout that contains the other views.
 */
package com.renretix.fintech_payments.databinding;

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

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_payments.R;

/**
 * The private constructor means an instance can only be obtained through inflate or bind, and a
 * successful bind guarantees that every public field is non-null.
 */
public final class ActivityCashAmountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PeyaButton btnAccept;

    @NonNull
    public final LabeledEditText cashAmountInput;

    @NonNull
    public final CoordinatorLayout coordinatorContainer;

    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    public final TextView requireFieldSubtitle;

    private ActivityCashAmountBinding(@NonNull final RelativeLayout rootView,
            @NonNull final PeyaButton btnAccept,
            @NonNull final LabeledEditText cashAmountInput,
            @NonNull final CoordinatorLayout coordinatorContainer,
            @NonNull final CustomPrimaryToolbar customPrimaryToolbar,
            @NonNull final TextView requireFieldSubtitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.cashAmountInput = cashAmountInput;
        this.coordinatorContainer = coordinatorContainer;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.requireFieldSubtitle = requireFieldSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashAmountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashAmountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so the parent only supplies layout
        // params here. The explicit addView below does the attaching, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cash_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashAmountBinding bind(@NonNull final View rootView) {
        // id always holds the last id looked up, so after a break it identifies exactly the view
        // that was not found.
        int id;
        // Breaking out of this labeled block skips the return and reaches the exception below.
        // Lookups run in field order, so if both btnAccept and the toolbar are absent, only
        // btnAccept is reported.
        missingId: {
            id = R.id.btnAccept;
            // findChildViewById returns null when no view under rootView carries the id; the
            // result is cast to the declared type, so a view of another class fails with
            // ClassCastException.
            final PeyaButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.cash_amount_input;
            final LabeledEditText cashAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (cashAmountInput == null) {
                break missingId;
            }
            id = R.id.coordinatorContainer;
            final CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorContainer == null) {
                break missingId;
            }
            id = R.id.custom_primary_toolbar;
            final CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }
            id = R.id.require_field_subtitle;
            final TextView requireFieldSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (requireFieldSubtitle == null) {
                break missingId;
            }
            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityCashAmountBinding((RelativeLayout) rootView, btnAccept, cashAmountInput,
                    coordinatorContainer, customPrimaryToolbar, requireFieldSubtitle);
        }
        // Converts the numeric id into its resource name so the message identifies the view by
        // name rather than by a raw integer.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
