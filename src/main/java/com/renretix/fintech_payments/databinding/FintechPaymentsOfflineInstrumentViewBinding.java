package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renretix.fintech_payments.R;

/**
 * View binding for fintech_payments_offline_instrument_view.xml (written in the form of the module's other view bindings); every
 * child view is required, so bind() fails fast if the layout drops one.
 */
public final class FintechPaymentsOfflineInstrumentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    @NonNull
    public final View disableBackground;

    @NonNull
    public final ImageView instrumentImage;

    @NonNull
    public final RadioButton selectionRadioButton;

    @NonNull
    public final TextView title;

    private FintechPaymentsOfflineInstrumentViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button button,
            @NonNull final TextView description,
            @NonNull final View disableBackground,
            @NonNull final ImageView instrumentImage,
            @NonNull final RadioButton selectionRadioButton,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.disableBackground = disableBackground;
        this.instrumentImage = instrumentImage;
        this.selectionRadioButton = selectionRadioButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsOfflineInstrumentViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsOfflineInstrumentViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.fintech_payments_offline_instrument_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsOfflineInstrumentViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            final Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.disable_background;
            final View disableBackground = ViewBindings.findChildViewById(rootView, id);
            if (disableBackground == null) {
                break missingId;
            }
            id = R.id.instrument_image;
            final ImageView instrumentImage = ViewBindings.findChildViewById(rootView, id);
            if (instrumentImage == null) {
                break missingId;
            }
            id = R.id.selection_radio_button;
            final RadioButton selectionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (selectionRadioButton == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new FintechPaymentsOfflineInstrumentViewBinding((ConstraintLayout) rootView, button, description, disableBackground, instrumentImage, selectionRadioButton, title);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
