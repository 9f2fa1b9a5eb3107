/*
 * Wraps the my_account_loyalties layout so callers get typed references instead of looking views
 * up themselves. bind checks that the subscription banner and title exist under a given root, and
 * both inflate overloads build that root from the layout and then call bind. The banner is wrapped
 * in its own LoyaltyBannerBinding. The section field is the root view cast again rather than a
 * separate child. A missing required view stops binding with a NullPointerException that names its
 * resource id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class MyAccountLoyaltiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoyaltyBannerBinding myAccountAddSubscription;

    @NonNull
    public final ConstraintLayout myAccountLoyaltiesSection;

    @NonNull
    public final TextView myAccountLoyaltiesTitle;

    private MyAccountLoyaltiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoyaltyBannerBinding myAccountAddSubscription,
            @NonNull ConstraintLayout myAccountLoyaltiesSection, @NonNull TextView myAccountLoyaltiesTitle) {
        this.rootView = rootView;
        this.myAccountAddSubscription = myAccountAddSubscription;
        this.myAccountLoyaltiesSection = myAccountLoyaltiesSection;
        this.myAccountLoyaltiesTitle = myAccountLoyaltiesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountLoyaltiesBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // it was seeking. For example, if the title is absent, id is my_account_loyalties_title
        // when control reaches the throw.
        missingId: {
            id = R.id.my_account_add_subscription;
            View myAccountAddSubscription = ViewBindings.findChildViewById(rootView, id);
            if (myAccountAddSubscription == null) {
                break missingId;
            }
            // The banner binding is built before the title is looked up, so whatever that bind
            // does with a malformed banner happens first.
            LoyaltyBannerBinding binding_myAccountAddSubscription = LoyaltyBannerBinding.bind(myAccountAddSubscription);

            // The section is the root itself, not a looked-up child, so this field and getRoot()
            // refer to the same ConstraintLayout. A root of any other type fails here with a
            // ClassCastException.
            ConstraintLayout myAccountLoyaltiesSection = (ConstraintLayout) rootView;

            id = R.id.my_account_loyalties_title;
            TextView myAccountLoyaltiesTitle = ViewBindings.findChildViewById(rootView, id);
            if (myAccountLoyaltiesTitle == null) {
                break missingId;
            }

            return new MyAccountLoyaltiesBinding((ConstraintLayout) rootView, binding_myAccountAddSubscription, myAccountLoyaltiesSection, myAccountLoyaltiesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyAccountLoyaltiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountLoyaltiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.my_account_loyalties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
