package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.vouchers.R;

/**
 * View binding for row_restaurant.xml (written in the form of the app's other view bindings); every child view is
 * required, so bind() fails fast if the layout drops one.
 */
public final class RowRestaurantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView deliveryTime;

    @NonNull
    public final TextView shippingFee;

    private RowRestaurantBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView logo, @NonNull final TextView name, @NonNull final TextView deliveryTime, @NonNull final TextView shippingFee) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
        this.deliveryTime = deliveryTime;
        this.shippingFee = shippingFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRestaurantBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRestaurantBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRestaurantBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            final ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.name;
            final TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.deliveryTime;
            final TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTime == null) {
                break missingId;
            }
            id = R.id.shippingFee;
            final TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
            if (shippingFee == null) {
                break missingId;
            }
            return new RowRestaurantBinding((LinearLayout) rootView, logo, name, deliveryTime, shippingFee);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
