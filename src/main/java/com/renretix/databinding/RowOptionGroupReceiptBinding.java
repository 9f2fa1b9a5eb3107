/*
 * Binds the three text views of the row_option_group_receipt layout to a LinearLayout root.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind. bind finds the
 * category, item and weekly-discount text views in that order and throws if any is missing, naming
 * the first absent ID.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class RowOptionGroupReceiptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDiscountWeekly;

    @NonNull
    public final TextView txtOptionGroupCategory;

    @NonNull
    public final TextView txtOptionGroupItem;

    private RowOptionGroupReceiptBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewDiscountWeekly, @NonNull TextView txtOptionGroupCategory,
            @NonNull TextView txtOptionGroupItem) {
        this.rootView = rootView;
        this.textViewDiscountWeekly = textViewDiscountWeekly;
        this.txtOptionGroupCategory = txtOptionGroupCategory;
        this.txtOptionGroupItem = txtOptionGroupItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOptionGroupReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOptionGroupReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here because attach is false; the explicit addView
        // below runs only for attachToParent true, and with a null parent that call would fail.
        View root = inflater.inflate(R.layout.row_option_group_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOptionGroupReceiptBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup failed, and id still holds the ID that
        // failed.
        missingId: {
            id = R.id.textViewDiscountWeekly;
            TextView textViewDiscountWeekly = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountWeekly == null) {
                break missingId;
            }

            id = R.id.txtOptionGroupCategory;
            TextView txtOptionGroupCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtOptionGroupCategory == null) {
                break missingId;
            }

            id = R.id.txtOptionGroupItem;
            TextView txtOptionGroupItem = ViewBindings.findChildViewById(rootView, id);
            if (txtOptionGroupItem == null) {
                break missingId;
            }

            // Runs once all three text views are found; the root must be a LinearLayout or this
            // cast throws.
            return new RowOptionGroupReceiptBinding((LinearLayout) rootView,
                    textViewDiscountWeekly, txtOptionGroupCategory, txtOptionGroupItem);
        }
        // Example: with txtOptionGroupCategory missing, textViewDiscountWeekly is found first, the
        // second lookup breaks out, and the message names txtOptionGroupCategory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
