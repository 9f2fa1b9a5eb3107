/*
 * Holds typed references to the views of the custom_view_navigation_section layout: a
 * ConstraintLayout root with a PeyaButton, a CustomViewShopSearchBar, a nested ConstraintLayout, a
 * RecyclerView and a separator View. The inflate methods build the view tree and pass its root to
 * bind. bind looks up each child by id, then either builds the binding or throws naming the first
 * id it could not find. Every field is final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar;

public final class CustomViewNavigationSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PeyaButton buttonMenu;

    @NonNull
    public final CustomViewShopSearchBar customViewSearchBar;

    @NonNull
    public final ConstraintLayout layoutContainerNavigationSection;

    @NonNull
    public final RecyclerView recyclerViewItems;

    @NonNull
    public final View separator;

    private CustomViewNavigationSectionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final PeyaButton buttonMenu, @NonNull final CustomViewShopSearchBar customViewSearchBar,
            @NonNull final ConstraintLayout layoutContainerNavigationSection,
            @NonNull final RecyclerView recyclerViewItems, @NonNull final View separator) {
        this.rootView = rootView;
        this.buttonMenu = buttonMenu;
        this.customViewSearchBar = customViewSearchBar;
        this.layoutContainerNavigationSection = layoutContainerNavigationSection;
        this.recyclerViewItems = recyclerViewItems;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewNavigationSectionBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.buttonMenu;
            final PeyaButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenu == null) {
                break missingId;
            }

            id = R.id.customViewSearchBar;
            final CustomViewShopSearchBar customViewSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (customViewSearchBar == null) {
                break missingId;
            }

            id = R.id.layoutContainerNavigationSection;
            final ConstraintLayout layoutContainerNavigationSection = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerNavigationSection == null) {
                break missingId;
            }

            id = R.id.recyclerViewItems;
            final RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) {
                break missingId;
            }

            // The separator id comes from a different package's R class than the other four ids,
            // yet it must match the id set on the separator in this layout or the lookup returns
            // null.
            id = com.instabug.all.R.id.separator;
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new CustomViewNavigationSectionBinding((ConstraintLayout) rootView, buttonMenu, customViewSearchBar,
                    layoutContainerNavigationSection, recyclerViewItems, separator);
        }
        // Reached only through a break, so id still holds the missing resource; getResourceName
        // turns it into the package:type/entry form used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomViewNavigationSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewNavigationSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, which is
        // what bind needs; parent, when given, still supplies layout params.
        final View root = inflater.inflate(com.renretix.R.layout.custom_view_navigation_section, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
