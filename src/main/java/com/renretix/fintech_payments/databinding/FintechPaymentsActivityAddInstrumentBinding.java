/*
 * Gives typed access to the add-instrument layout, whose root is a single FrameLayout. inflate
 * creates the view tree and forwards it to bind, which wraps the root without any child lookups.
 */
package com.renretix.fintech_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.fintech_payments.R;

/**
 * Both fields refer to the same view, so getRoot and frameLayout can be used interchangeably.
 */
public final class FintechPaymentsActivityAddInstrumentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private FintechPaymentsActivityAddInstrumentBinding(@NonNull final FrameLayout rootView,
            @NonNull final FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechPaymentsActivityAddInstrumentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechPaymentsActivityAddInstrumentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates detached and then attaches explicitly, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fintech_payments_activity_add_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechPaymentsActivityAddInstrumentBinding bind(@NonNull final View rootView) {
        // Checks explicitly despite the annotation, so a null argument fails with an exception
        // that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only bound view, so frameLayout and rootView become the same object. A
        // root that is not a FrameLayout fails this cast with ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new FintechPaymentsActivityAddInstrumentBinding((FrameLayout) rootView, frameLayout);
    }
}
