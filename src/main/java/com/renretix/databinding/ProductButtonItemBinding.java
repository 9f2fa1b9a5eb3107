/*
 * Binds R.layout.product_button_item, whose RelativeLayout root is the only view exposed. bind
 * does no child lookups: it casts the given view and stores it both as rootView and as
 * productOptionItem.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

import java.util.Objects;

public final class ProductButtonItemBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout productOptionItem;

    private ProductButtonItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout productOptionItem) {
        this.rootView = rootView;
        this.productOptionItem = productOptionItem;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductButtonItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException here with the message "rootView", before the
        // cast is attempted.
        Objects.requireNonNull(view, "rootView");
        // A view that is not a RelativeLayout fails with ClassCastException; no other check is
        // made.
        RelativeLayout productOptionItem = (RelativeLayout) view;
        return new ProductButtonItemBinding(productOptionItem, productOptionItem);
    }

    @NonNull
    public static ProductButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the item's root, which bind needs. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.product_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
