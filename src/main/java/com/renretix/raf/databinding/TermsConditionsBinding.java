package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.raf.R;

/**
 * View binding for terms_conditions.xml, refer-a-friend's terms and conditions screen (written in the form of the app's other view bindings from TermsConditionsActivity's use): its toolbar and the terms list.
 */
public final class TermsConditionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private TermsConditionsBinding(@NonNull final LinearLayout rootView, @NonNull final CustomPrimaryToolbar toolbar, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsConditionsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsConditionsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.terms_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsConditionsBinding bind(@NonNull final View rootView) {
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
            return new TermsConditionsBinding((LinearLayout) rootView, toolbar, recyclerView);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
