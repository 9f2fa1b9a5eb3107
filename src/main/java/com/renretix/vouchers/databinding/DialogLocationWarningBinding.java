package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.vouchers.R;

/**
 * View binding for dialog_location_warning.xml (written in the form of the app's other view bindings); every child view is
 * required, so bind() fails fast if the layout drops one.
 */
public final class DialogLocationWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCloseWarning;

    @NonNull
    public final Button buttonContinue;

    private DialogLocationWarningBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageCloseWarning, @NonNull final Button buttonContinue) {
        this.rootView = rootView;
        this.imageCloseWarning = imageCloseWarning;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationWarningBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationWarningBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationWarningBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.imageCloseWarning;
            final ImageView imageCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageCloseWarning == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            final Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }
            return new DialogLocationWarningBinding((LinearLayout) rootView, imageCloseWarning, buttonContinue);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
