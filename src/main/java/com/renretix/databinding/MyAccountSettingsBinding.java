/*
 * Wraps the my_account_settings layout: bind finds three required TextViews (change-password
 * button, configuration button, title) under a ConstraintLayout root and returns them as typed
 * fields. The inflate overloads create that root from the layout and pass it to bind. Binding
 * fails on the first missing view with a NullPointerException naming that view's resource id.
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

public final class MyAccountSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView myAccountChangePasswordButton;

    @NonNull
    public final TextView myAccountConfigurationButton;

    @NonNull
    public final TextView myAccountSettingsTitle;

    private MyAccountSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView myAccountChangePasswordButton, @NonNull TextView myAccountConfigurationButton,
            @NonNull TextView myAccountSettingsTitle) {
        this.rootView = rootView;
        this.myAccountChangePasswordButton = myAccountChangePasswordButton;
        this.myAccountConfigurationButton = myAccountConfigurationButton;
        this.myAccountSettingsTitle = myAccountSettingsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountSettingsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, change password, configuration, then title, and only
        // the first missing one is reported. For example, if both buttons are absent, the message
        // names my_account_change_password_button and the configuration button is never checked.
        missingId: {
            id = R.id.my_account_change_password_button;
            TextView myAccountChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (myAccountChangePasswordButton == null) {
                break missingId;
            }

            id = R.id.my_account_configuration_button;
            TextView myAccountConfigurationButton = ViewBindings.findChildViewById(rootView, id);
            if (myAccountConfigurationButton == null) {
                break missingId;
            }

            id = R.id.my_account_settings_title;
            TextView myAccountSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (myAccountSettingsTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails with a ClassCastException only when all three views exist.
            return new MyAccountSettingsBinding((ConstraintLayout) rootView, myAccountChangePasswordButton, myAccountConfigurationButton, myAccountSettingsTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so the inflater can size the root from it, and
        // attaching is done separately below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.my_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
