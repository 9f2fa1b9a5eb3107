/*
 * Binds a single address row: the alias and name text views, two checkboxes, a tick image, and the
 * ConstraintLayout that is both the root and relativeLayoutAddressRow. inflate creates the row,
 * attached to a parent or not, and then calls bind. bind resolves each child in a fixed order and
 * throws on the first one missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class UserAddressesRowBinding implements ViewBinding {
    @NonNull
    public final TextView addressAlias;
    @NonNull
    public final CheckBox checkBoxAddressRow;
    @NonNull
    public final CheckBox checkBoxHelper;
    @NonNull
    public final ImageView imageViewAddressRowTick;
    @NonNull
    public final ConstraintLayout relativeLayoutAddressRow;
    @NonNull
    public final TextView textViewAddressRowName;
    @NonNull
    private final ConstraintLayout rootView;

    private UserAddressesRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.addressAlias = textView;
        this.checkBoxAddressRow = checkBox;
        this.checkBoxHelper = checkBox2;
        this.imageViewAddressRowTick = imageView;
        this.relativeLayoutAddressRow = constraintLayout2;
        this.textViewAddressRowName = textView2;
    }

    @NonNull
    public static UserAddressesRowBinding bind(@NonNull View view) {
        // Lookup order is addressAlias, checkBoxAddressRow, checkBoxHelper,
        // imageViewAddressRowTick, textViewAddressRowName; id is overwritten before each lookup,
        // so the final throw names whichever one returned null first.
        int id = R.id.addressAlias;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.checkBoxAddressRow;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.checkBoxHelper;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox2 != null) {
                    id = R.id.imageViewAddressRowTick;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        // The root is cast, not searched for, and is passed to the constructor
                        // twice, once as rootView and once as relativeLayoutAddressRow.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.textViewAddressRowName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // Both checkboxes are required; a row layout with only
                            // checkBoxAddressRow still fails at the checkBoxHelper lookup.
                            return new UserAddressesRowBinding(constraintLayout, textView, checkBox, checkBox2, imageView, constraintLayout, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserAddressesRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserAddressesRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and adding the row manually below keeps the parent's layout params on
        // the row; attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.user_addresses_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as relativeLayoutAddressRow.
        return this.rootView;
    }
}
