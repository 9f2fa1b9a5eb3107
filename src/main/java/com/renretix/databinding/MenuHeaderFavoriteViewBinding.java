/*
 * Binds the menu_header_favorite_view layout: a RelativeLayout root with one required ImageView,
 * imageIcon. inflate builds the tree unattached, optionally adds it to a parent, and calls bind.
 * bind throws a NullPointerException naming the id when imageIcon is missing.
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
public final class MenuHeaderFavoriteViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    private MenuHeaderFavoriteViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHeaderFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHeaderFavoriteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.menu_header_favorite_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHeaderFavoriteViewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, leaving id on the view that was not found.
        missingId: {
            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new MenuHeaderFavoriteViewBinding((RelativeLayout) rootView, imageIcon);
        }
        // getResourceName gives the readable id used in the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
