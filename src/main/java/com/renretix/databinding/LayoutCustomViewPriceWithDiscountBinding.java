/*
 * Binds the price-with-discount layout to its three text views. inflate creates the tree under a
 * ConstraintLayout root and optionally adds it to a parent, then bind resolves each child by id.
 * The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException. Otherwise, an immutable holder of the root and the three views is
 * returned.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LayoutCustomViewPriceWithDiscountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textViewPrice;

    public final TextView textViewPriceBottom;

    public final TextView textViewPriceRight;

    private LayoutCustomViewPriceWithDiscountBinding(ConstraintLayout rootView, TextView textViewPrice, TextView textViewPriceBottom, TextView textViewPriceRight) {
        this.rootView = rootView;
        this.textViewPrice = textViewPrice;
        this.textViewPriceBottom = textViewPriceBottom;
        this.textViewPriceRight = textViewPriceRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutCustomViewPriceWithDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCustomViewPriceWithDiscountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding is done by hand, so the returned
        // root is the inflated view and not the parent.
        View root = inflater.inflate(R.layout.layout_custom_view_price_with_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCustomViewPriceWithDiscountBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves id set to the missing view's id. For example, if
        // textViewPriceBottom is absent, the message names textViewPriceBottom, and
        // textViewPriceRight is never searched for.
        missingId: {
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewPriceBottom;
            TextView textViewPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceBottom == null) {
                break missingId;
            }

            id = R.id.textViewPriceRight;
            TextView textViewPriceRight = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceRight == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all three views were found.
            return new LayoutCustomViewPriceWithDiscountBinding((ConstraintLayout) rootView,
                    textViewPrice, textViewPriceBottom, textViewPriceRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
