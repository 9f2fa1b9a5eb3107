/*
 * Wraps the new_user_orders_activity layout: bind looks up a toolbar, an empty-state button and
 * container, two empty-state TextViews, a TabLayout and a ViewPager under a ConstraintLayout root,
 * and returns them as fields. Both inflate overloads create the root and then bind it. Lookup
 * stops at the first missing view and throws a NullPointerException with that view's resource
 * name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_checkout.R;

/**
 * Binding for new_user_orders_activity; the ids it checks come from two R classes, com.renretix
 * and fintech_checkout.
 */
public final class NewUserOrdersActivityBinding implements ViewBinding {
    /**
     * This is the same object bind received, returned from getRoot() as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    public final PeyaButton emptyOrdersButton;

    @NonNull
    public final LinearLayout ordersEmptyLayout;

    @NonNull
    public final TextView textViewNoOrderBody;

    @NonNull
    public final TextView textViewNoOrderHeader;

    @NonNull
    public final TabLayout userOrdersTabs;

    @NonNull
    public final ViewPager userOrdersViewpager;

    private NewUserOrdersActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull PeyaButton emptyOrdersButton,
            @NonNull LinearLayout ordersEmptyLayout, @NonNull TextView textViewNoOrderBody,
            @NonNull TextView textViewNoOrderHeader, @NonNull TabLayout userOrdersTabs,
            @NonNull ViewPager userOrdersViewpager) {
        this.rootView = rootView;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.emptyOrdersButton = emptyOrdersButton;
        this.ordersEmptyLayout = ordersEmptyLayout;
        this.textViewNoOrderBody = textViewNoOrderBody;
        this.textViewNoOrderHeader = textViewNoOrderHeader;
        this.userOrdersTabs = userOrdersTabs;
        this.userOrdersViewpager = userOrdersViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewUserOrdersActivityBinding bind(@NonNull View rootView) {
        // Holds whichever id is being sought, so after a break it identifies the missing view for
        // the message.
        int id;
        missingId: {
            // This unqualified R is the imported fintech_checkout R, not com.renretix.R.
            id = R.id.custom_primary_toolbar;
            CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }

            // Fully qualified, but this names the same R class as the import, so it behaves like
            // the unqualified lookup above it.
            id = com.renretix.fintech_checkout.R.id.empty_orders_button;
            PeyaButton emptyOrdersButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyOrdersButton == null) {
                break missingId;
            }

            id = com.renretix.fintech_checkout.R.id.orders_empty_layout;
            LinearLayout ordersEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (ordersEmptyLayout == null) {
                break missingId;
            }

            // These two ids are taken from com.renretix.R, so they must exist in that package's
            // resources even though the rest come from fintech_checkout.
            id = com.renretix.R.id.textViewNoOrderBody;
            // If this id is not present in the inflated views, binding stops here and the error
            // names textViewNoOrderBody.
            TextView textViewNoOrderBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoOrderBody == null) {
                break missingId;
            }

            id = com.renretix.R.id.textViewNoOrderHeader;
            TextView textViewNoOrderHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoOrderHeader == null) {
                break missingId;
            }

            id = com.renretix.fintech_checkout.R.id.user_orders_tabs;
            // TabLayout and ViewPager are looked up separately, and this binding does not connect
            // them to each other.
            TabLayout userOrdersTabs = ViewBindings.findChildViewById(rootView, id);
            if (userOrdersTabs == null) {
                break missingId;
            }

            // Last check: reaching the return below means all seven views were found.
            id = com.renretix.fintech_checkout.R.id.user_orders_viewpager;
            ViewPager userOrdersViewpager = ViewBindings.findChildViewById(rootView, id);
            if (userOrdersViewpager == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all lookups, so a root of another type
            // throws a ClassCastException rather than the missing-view NullPointerException.
            return new NewUserOrdersActivityBinding((ConstraintLayout) rootView, customPrimaryToolbar, emptyOrdersButton, ordersEmptyLayout, textViewNoOrderBody, textViewNoOrderHeader, userOrdersTabs, userOrdersViewpager);
        }
        // getResourceName is asked through rootView's resources whichever R class supplied id, so
        // the message is the resolved package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewUserOrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, which is the same as calling the three-argument form
        // with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewUserOrdersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always taken from com.renretix.R even though the imported R is
        // fintech_checkout's.
        View root = inflater.inflate(com.renretix.R.layout.new_user_orders_activity, parent, false);
        // Requires a non-null parent when attachToParent is true. The root is added before bind
        // runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
