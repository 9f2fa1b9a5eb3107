/*
 * Wraps the dialog_recycler_picker_single layout, whose root is a RelativeLayout, and keeps typed
 * references to a cancel button, a RecyclerView and a header text view. inflate builds the tree
 * and hands it to bind, which looks up the three children by id and stops at the first one
 * missing. The references are final and point into the tree that getRoot returns.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogRecyclerPickerSingleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PeyaButton buttonCancelarElementPickerSingle;

    @NonNull
    public final RecyclerView listViewElementPickerItemsSingle;

    @NonNull
    public final TextView textViewElementPickerHeaderSingle;

    /**
     * Private, so instances come only from bind once all three views are found.
     */
    private DialogRecyclerPickerSingleBinding(@NonNull RelativeLayout rootView,
            @NonNull PeyaButton buttonCancelarElementPickerSingle,
            @NonNull RecyclerView listViewElementPickerItemsSingle,
            @NonNull TextView textViewElementPickerHeaderSingle) {
        this.rootView = rootView;
        this.buttonCancelarElementPickerSingle = buttonCancelarElementPickerSingle;
        this.listViewElementPickerItemsSingle = listViewElementPickerItemsSingle;
        this.textViewElementPickerHeaderSingle = textViewElementPickerHeaderSingle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecyclerPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can derive the root's layout params; attaching is
        // left to the next lines.
        View root = inflater.inflate(R.layout.dialog_recycler_picker_single, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; it is cast only when the binding is built, after every
     * lookup succeeded.
     */
    @NonNull
    public static DialogRecyclerPickerSingleBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        // A null lookup jumps past the return to the error path with id set to the view that was
        // not found.
        missingId: {
            id = R.id.buttonCancelarElementPickerSingle;
            PeyaButton buttonCancelarElementPickerSingle = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelarElementPickerSingle == null) {
                break missingId;
            }

            // Uses the same id name, listView_ElementPicker_ItemsSingle, as the exit poll dialog
            // binding's list.
            id = R.id.listView_ElementPicker_ItemsSingle;
            RecyclerView listViewElementPickerItemsSingle = ViewBindings.findChildViewById(
                    rootView, id);
            if (listViewElementPickerItemsSingle == null) {
                break missingId;
            }

            id = R.id.textView_ElementPicker_HeaderSingle;
            TextView textViewElementPickerHeaderSingle = ViewBindings.findChildViewById(rootView, id);
            if (textViewElementPickerHeaderSingle == null) {
                break missingId;
            }

            return new DialogRecyclerPickerSingleBinding((RelativeLayout) rootView,
                    buttonCancelarElementPickerSingle, listViewElementPickerItemsSingle,
                    textViewElementPickerHeaderSingle);
        }
        // For example, a tree with the button but no list exits at the second lookup, and the
        // message names R.id.listView_ElementPicker_ItemsSingle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
