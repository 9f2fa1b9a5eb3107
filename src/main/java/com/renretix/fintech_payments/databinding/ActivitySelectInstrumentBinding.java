/*
 * Wraps the select-instrument layout and exposes typed references to its seven required child
 * views under a ConstraintLayout root. inflate creates the tree from
 * R.layout.activity_select_instrument and passes it to bind. bind resolves the children one by one
 * in a fixed order and stops at the first absent id, throwing a NullPointerException that names
 * it. The fields are final and are filled only by the private constructor, so a returned binding
 * always has every view present.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_payments.R;
import com.renretix.fintech_payments.selectinstruments.presentation.view.selectwarning.FintechPaymentsWalletWarningView;

/**
 * Immutable holder; callers reach the views through its public fields and the root through
 * getRoot.
 */
public final class ActivitySelectInstrumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CoordinatorLayout coordinatorContainer;

    @NonNull
    public final CardView footerCardView;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Typed as the wallet warning view, so bind only succeeds if the view with this id in the
     * layout is of that class or a subclass.
     */
    @NonNull
    public final FintechPaymentsWalletWarningView selectError;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    private ActivitySelectInstrumentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout container,
            @NonNull final CoordinatorLayout coordinatorContainer,
            @NonNull final CardView footerCardView, @NonNull final LinearLayout footerContainer,
            @NonNull final NestedScrollView nestedScrollView,
            @NonNull final FintechPaymentsWalletWarningView selectError,
            @NonNull final CustomPrimaryToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorContainer = coordinatorContainer;
        this.footerCardView = footerCardView;
        this.footerContainer = footerContainer;
        this.nestedScrollView = nestedScrollView;
        this.selectError = selectError;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectInstrumentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for inflating without a container: no layout params are taken from a parent and
        // the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectInstrumentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params. Attaching
        // happens explicitly afterwards, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_select_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectInstrumentBinding bind(@NonNull final View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that produced
        // null.
        int id;
        // Labeled block used as an early exit. Any null lookup breaks to the throw after the
        // block; for example, if footer_card_view is absent, the error names it and the remaining
        // four lookups are never made.
        missingId: {
            id = R.id.container;
            final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.coordinator_container;
            final CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorContainer == null) {
                break missingId;
            }
            id = R.id.footer_card_view;
            final CardView footerCardView = ViewBindings.findChildViewById(rootView, id);
            if (footerCardView == null) {
                break missingId;
            }
            id = R.id.footer_container;
            final LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.nested_scroll_view;
            final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.select_error;
            final FintechPaymentsWalletWarningView selectError = ViewBindings.findChildViewById(rootView, id);
            if (selectError == null) {
                break missingId;
            }
            // This is the last lookup; reaching the return means all seven views were found.
            id = R.id.toolbar;
            final CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a layout whose root has another type fails
            // here with ClassCastException, not with the missing-view error.
            return new ActivitySelectInstrumentBinding((ConstraintLayout) rootView, container, coordinatorContainer,
                    footerCardView, footerContainer, nestedScrollView, selectError, toolbar);
        }
        // Resolves the id to its resource name for the message, so the failure names the view
        // rather than showing an opaque integer.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
