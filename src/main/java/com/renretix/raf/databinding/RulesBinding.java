package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.raf.R;

/**
 * View binding for rules.xml, refer-a-friend's rules screen (written in the form of the app's other view bindings from RulesActivity's use): its toolbar, the rules list and the terms link.
 */
public final class RulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewTermsConditions;

    private RulesBinding(@NonNull final LinearLayout rootView, @NonNull final CustomPrimaryToolbar toolbar, @NonNull final RecyclerView recyclerView, @NonNull final TextView textViewTermsConditions) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.textViewTermsConditions = textViewTermsConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RulesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulesBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            final CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.textViewTermsConditions;
            final TextView textViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsConditions == null) {
                break missingId;
            }
            return new RulesBinding((LinearLayout) rootView, toolbar, recyclerView, textViewTermsConditions);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
