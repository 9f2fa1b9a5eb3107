/*
 * Wraps the LinearLayout root of R.layout.persuasion_section and exposes its one
 * CustomViewPersuasion child as a field. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up the child and builds the binding, and it can also be called on a
 * tree inflated elsewhere.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.shopdetail.persuasion.CustomViewPersuasion;

public final class PersuasionSectionBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomViewPersuasion customViewPersuasion;

    private PersuasionSectionBinding(@NonNull LinearLayout rootView, @NonNull CustomViewPersuasion customViewPersuasion) {
        this.rootView = rootView;
        this.customViewPersuasion = customViewPersuasion;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersuasionSectionBinding bind(@NonNull View view) {
        // If the lookup fails, the exception names the resource whose id i holds, so i is set
        // before the lookup.
        int i = 2131362844;
        CustomViewPersuasion customViewPersuasion = (CustomViewPersuasion) ViewBindings.findChildViewById(view, R.id.customViewPersuasion);
        if (customViewPersuasion != null) {
            // The cast requires the bound view itself to be a LinearLayout; any other type throws
            // ClassCastException.
            return new PersuasionSectionBinding((LinearLayout) view, customViewPersuasion);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersuasionSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersuasionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is the view bind needs; parent still supplies layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.persuasion_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
