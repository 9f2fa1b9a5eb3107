package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renretix.fintech_payments.R;

/**
 * View binding for fintech_payments_partial_wallet.xml (written in the form of the module's other view bindings); every
 * child view is required, so bind() fails fast if the layout drops one.
 */
public final class FintechPaymentsPartialWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView walletImage;

    @NonNull
    public final SwitchCompat walletSwitch;

    private FintechPaymentsPartialWalletBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView description,
            @NonNull final TextView title,
            @NonNull final ImageView walletImage,
            @NonNull final SwitchCompat walletSwitch) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.walletImage = walletImage;
        this.walletSwitch = walletSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsPartialWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsPartialWalletBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.fintech_payments_partial_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsPartialWalletBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.wallet_image;
            final ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
            if (walletImage == null) {
                break missingId;
            }
            id = R.id.wallet_switch;
            final SwitchCompat walletSwitch = ViewBindings.findChildViewById(rootView, id);
            if (walletSwitch == null) {
                break missingId;
            }
            return new FintechPaymentsPartialWalletBinding((ConstraintLayout) rootView, description, title, walletImage, walletSwitch);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
