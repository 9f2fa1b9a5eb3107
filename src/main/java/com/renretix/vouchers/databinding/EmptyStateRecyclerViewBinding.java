package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.vouchers.R;

/**
 * View binding for empty_state_recycler_view.xml (written in the form of the app's other view bindings): the list of
 * EmptyStateRecyclerView and the container its empty state is added to.
 */
public final class EmptyStateRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout emptyStateContainer;

    private EmptyStateRecyclerViewBinding(@NonNull final RelativeLayout rootView, @NonNull final RecyclerView recyclerView, @NonNull final FrameLayout emptyStateContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyStateContainer = emptyStateContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateRecyclerViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateRecyclerViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyStateContainer;
            final FrameLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateContainer == null) {
                break missingId;
            }
            return new EmptyStateRecyclerViewBinding((RelativeLayout) rootView, recyclerView, emptyStateContainer);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
