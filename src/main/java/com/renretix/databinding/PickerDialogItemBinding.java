/*
 * Binds R.layout.picker_dialog_item, a row made of a tick ImageView and a name TextView inside a
 * LinearLayout root. bind checks the two children in order, tick first, and throws naming the
 * first one missing; inflate creates the row and delegates to bind.
 */
package com.renretix.databinding;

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

import com.renretix.R;

public final class PickerDialogItemBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewAreaTick;
    @NonNull
    public final LinearLayout relativeLayoutAreaRow;
    @NonNull
    public final TextView textViewAreaName;

    private PickerDialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAreaTick, @NonNull LinearLayout relativeLayoutAreaRow, @NonNull TextView textViewAreaName) {
        this.rootView = rootView;
        this.imageViewAreaTick = imageViewAreaTick;
        this.relativeLayoutAreaRow = relativeLayoutAreaRow;
        this.textViewAreaName = textViewAreaName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerDialogItemBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so the thrown message reports the view that
        // was not found.
        int i = 2131363534;
        ImageView imageViewAreaTick = (ImageView) ViewBindings.findChildViewById(view, 2131363534);
        if (imageViewAreaTick != null) {
            // The row field is the root itself, so rootView and relativeLayoutAreaRow end up as
            // the same object; a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout relativeLayoutAreaRow = (LinearLayout) view;
            i = 2131365573;
            TextView textViewAreaName = (TextView) ViewBindings.findChildViewById(view, 2131365573);
            if (textViewAreaName != null) {
                return new PickerDialogItemBinding(relativeLayoutAreaRow, imageViewAreaTick, relativeLayoutAreaRow, textViewAreaName);
            }
        }
        // Reached when either lookup returns null: i holds the tick's value if the tick is
        // missing, otherwise the name text's value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PickerDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself rather than parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.picker_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
