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
 * View binding for fintech_payments_select_wallet_warning.xml (written in the form of the module's other view bindings); every
 * child view is required, so bind() fails fast if the layout drops one.
 */
public final class FintechPaymentsSelectWalletWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView walletWarningText;

    private FintechPaymentsSelectWalletWarningBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView walletWarningText) {
        this.rootView = rootView;
        this.walletWarningText = walletWarningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsSelectWalletWarningBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsSelectWalletWarningBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.fintech_payments_select_wallet_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsSelectWalletWarningBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.wallet_warning_text;
            final TextView walletWarningText = ViewBindings.findChildViewById(rootView, id);
            if (walletWarningText == null) {
                break missingId;
            }
            return new FintechPaymentsSelectWalletWarningBinding((LinearLayout) rootView, walletWarningText);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
