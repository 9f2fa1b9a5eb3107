/*
 * Gives typed access to the views of the filters category layout: a coordinator layout root, a
 * toolbar and a category list. Both inflate overloads end in bind. bind looks up each required
 * child once and keeps the references in final fields for the life of the binding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.raf.R;

public final class FiltersCategoryFragmentBinding implements ViewBinding {

    /**
     * This is the same object as categoriesFragmentContainer, because bind passes the cast root
     * view for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout categoriesFragmentContainer;

    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    @NonNull
    public final RecyclerView listViewCategories;

    private FiltersCategoryFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout categoriesFragmentContainer, @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull RecyclerView listViewCategories) {
        this.rootView = rootView;
        this.categoriesFragmentContainer = categoriesFragmentContainer;
        this.customPrimaryToolbar = customPrimaryToolbar;
        this.listViewCategories = listViewCategories;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltersCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiltersCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, and the parent only supplies layout parameters;
        // when attaching is requested, the addView call below does it.
        View root = inflater.inflate(com.renretix.R.layout.filters_category_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiltersCategoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, the first lookup that returns null breaks out while id still
        // holds that view's id, so the error message names the exact view that is missing.
        missingId: {
            // The root itself serves as the container, so a root that is not a CoordinatorLayout
            // fails here with a ClassCastException instead of the missing-view error.
            CoordinatorLayout categoriesFragmentContainer = (CoordinatorLayout) rootView;

            id = R.id.customPrimaryToolbar;
            CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customPrimaryToolbar == null) {
                break missingId;
            }

            id = com.renretix.R.id.listViewCategories;
            RecyclerView listViewCategories = ViewBindings.findChildViewById(rootView, id);
            if (listViewCategories == null) {
                break missingId;
            }

            return new FiltersCategoryFragmentBinding((CoordinatorLayout) rootView, categoriesFragmentContainer,
                    customPrimaryToolbar, listViewCategories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
