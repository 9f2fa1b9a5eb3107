/*
 * Binds the menu_header_info_view layout, a RelativeLayout root that must contain an ImageView
 * with id imageIcon. inflate creates the views and passes the root to bind. bind wraps them or
 * throws a NullPointerException naming the missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

@SuppressWarnings("PMD")
public final class MenuHeaderInfoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    private MenuHeaderInfoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHeaderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHeaderInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attach false returns the layout root itself, which bind requires.
        View root = inflater.inflate(R.layout.menu_header_info_view, parent, false);
        if (attachToParent) {
            // parent must not be null here, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHeaderInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // break exits to the error path with id still naming the failed lookup.
        missingId: {
            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new MenuHeaderInfoViewBinding((RelativeLayout) rootView, imageIcon);
        }
        // The message carries the resource name rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
