package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

/**
 * Binding for pickup_coachmark: the pickup coachmark's title and description, and its close button.
 */
public abstract class PickupCoachmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView titleText;

    protected PickupCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView textDescription, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.textDescription = textDescription;
        this.titleText = titleText;
    }

    @NonNull
    public static PickupCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pickup_coachmark, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static PickupCoachmarkBinding bind(@NonNull View view) {
        return new PickupCoachmarkBindingImpl((androidx.databinding.DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }
}
