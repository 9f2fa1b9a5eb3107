/*
 * Holds typed references to the price box layout: a LinearLayout root with a nested container and
 * title and subtitle texts, looked up directly by ID with no data binding involved. Both inflate
 * overloads inflate the layout detached, add it to the parent by hand if asked, and then call
 * bind. bind finds each required child in a fixed order and, if one is missing, throws with the
 * resource name of the first ID it could not find.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class LayoutFintechCheckoutPriceBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout priceBoxContainer;

    @NonNull
    public final TextView priceBoxSubtitle;

    @NonNull
    public final TextView priceBoxTitle;

    /**
     * Private, so instances come only from bind once all three children have been found.
     */
    private LayoutFintechCheckoutPriceBoxBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout priceBoxContainer, @NonNull TextView priceBoxSubtitle,
            @NonNull TextView priceBoxTitle) {
        this.rootView = rootView;
        this.priceBoxContainer = priceBoxContainer;
        this.priceBoxSubtitle = priceBoxSubtitle;
        this.priceBoxTitle = priceBoxTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFintechCheckoutPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFintechCheckoutPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually, so bind gets the layout's
        // own root rather than the parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_fintech_checkout_price_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFintechCheckoutPriceBoxBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the code after the block can name the view that was
        // missing.
        int id;
        // Reaching the end of this labelled block returns a binding. Any break means a child was
        // not found and falls through to the exception.
        missingId: {
            // Lookups run container, subtitle, title. If several are missing, only the first is
            // reported.
            id = R.id.price_box_container;
            LinearLayout priceBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceBoxContainer == null) {
                break missingId;
            }

            id = R.id.price_box_subtitle;
            TextView priceBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (priceBoxSubtitle == null) {
                break missingId;
            }

            id = R.id.price_box_title;
            TextView priceBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceBoxTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new LayoutFintechCheckoutPriceBoxBinding((LinearLayout) rootView, priceBoxContainer,
                    priceBoxSubtitle, priceBoxTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
