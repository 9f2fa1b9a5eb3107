package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.vouchers.R;

/**
 * View binding for layout_add_coupon.xml, the add-coupon screen (written in the form of the app's other view
 * bindings); every child view is required, so bind() fails fast if the layout drops one.
 */
public final class LayoutAddCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CustomPrimaryToolbar collapsingToolbar;

    @NonNull
    public final LabeledEditText editTextCouponCode;

    @NonNull
    public final Button buttonAddCoupon;

    private LayoutAddCouponBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout container,
            @NonNull final CustomPrimaryToolbar collapsingToolbar, @NonNull final LabeledEditText editTextCouponCode,
            @NonNull final Button buttonAddCoupon) {
        this.rootView = rootView;
        this.container = container;
        this.collapsingToolbar = collapsingToolbar;
        this.editTextCouponCode = editTextCouponCode;
        this.buttonAddCoupon = buttonAddCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddCouponBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddCouponBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_add_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddCouponBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.collapsingToolbar;
            final CustomPrimaryToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.editTextCouponCode;
            final LabeledEditText editTextCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextCouponCode == null) {
                break missingId;
            }
            id = R.id.buttonAddCoupon;
            final Button buttonAddCoupon = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCoupon == null) {
                break missingId;
            }
            final LinearLayout container = (LinearLayout) rootView;
            return new LayoutAddCouponBinding((LinearLayout) rootView, container, collapsingToolbar,
                    editTextCouponCode, buttonAddCoupon);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
