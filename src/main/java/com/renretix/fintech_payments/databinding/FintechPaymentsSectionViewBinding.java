package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.renretix.fintech_payments.R;

/**
 * View binding for fintech_payments_section_view.xml (written in the form of the module's other view bindings); every
 * child view is required, so bind() fails fast if the layout drops one.
 */
public final class FintechPaymentsSectionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout componentsContainer;

    private FintechPaymentsSectionViewBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView title,
            @NonNull final LinearLayout componentsContainer) {
        this.rootView = rootView;
        this.title = title;
        this.componentsContainer = componentsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsSectionViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsSectionViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.fintech_payments_section_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsSectionViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.components_container;
            final LinearLayout componentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (componentsContainer == null) {
                break missingId;
            }
            return new FintechPaymentsSectionViewBinding((LinearLayout) rootView, title, componentsContainer);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
