/*
 * Binds the launcher screen layout to typed view references. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind, which looks up each required child by id
 * and builds an immutable holder. The root must be a DrawerLayout; getRoot returns it and it is
 * also exposed as drawerLayout. Lookups run in a fixed order and stop at the first absent id,
 * which is reported by resource name in a NullPointerException. After construction, callers read
 * the public fields directly and nothing is looked up again.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renretix.R;
import com.renretix.location_flows.view.customviews.HeaderLocationToolbar;
import com.renretix.shoplist.component.HomeNavigationView;
import com.renretix.shoplist.view.customviews.ShopListAppBar;

/**
 * Every field is final and set once by the private constructor, so a binding always describes the
 * single view tree it was bound to.
 */
public final class LauncherActivityBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final AppBarLayout appbar;

    public final RecyclerView bottomDrawerRecyclerView;

    public final CoordinatorLayout coordinator;

    public final DrawerLayout drawerLayout;

    public final FrameLayout fragmentContainer;

    public final FrameLayout fragmentViewsContainer;

    public final View headerLocationLine;

    public final HeaderLocationToolbar headerLocationToolbar;

    public final ShopListAppBar launcherCollapsingToolbar;

    public final HomeNavigationView navigationHeaderView;

    public final View transparentView;

    private LauncherActivityBinding(DrawerLayout rootView, AppBarLayout appbar, RecyclerView bottomDrawerRecyclerView, CoordinatorLayout coordinator, DrawerLayout drawerLayout, FrameLayout fragmentContainer, FrameLayout fragmentViewsContainer, View headerLocationLine, HeaderLocationToolbar headerLocationToolbar, ShopListAppBar launcherCollapsingToolbar, HomeNavigationView navigationHeaderView, View transparentView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomDrawerRecyclerView = bottomDrawerRecyclerView;
        this.coordinator = coordinator;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.fragmentViewsContainer = fragmentViewsContainer;
        this.headerLocationLine = headerLocationLine;
        this.headerLocationToolbar = headerLocationToolbar;
        this.launcherCollapsingToolbar = launcherCollapsingToolbar;
        this.navigationHeaderView = navigationHeaderView;
        this.transparentView = transparentView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static LauncherActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LauncherActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build layout params. Attaching is done separately below, so
        // the returned root is the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.launcher_activity, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, because otherwise addView
            // is called on null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LauncherActivityBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the single error path below, with id
        // still holding the id that was not found. For example, if the recycler view is absent, id
        // equals R.id.bottomDrawerRecyclerView when the block exits.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches the root's descendants but not the root itself, which is
            // why the drawer below is taken by casting rather than by lookup.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottomDrawerRecyclerView;
            RecyclerView bottomDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomDrawerRecyclerView == null) {
                break missingId;
            }

            id = com.instabug.all.R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            // The root view is the drawer, so it fills both rootView and drawerLayout. A root of
            // any other type fails here with a ClassCastException, after the first three lookups
            // and before the remaining ones.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = com.renretix.detail.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_views_container;
            FrameLayout fragmentViewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentViewsContainer == null) {
                break missingId;
            }

            id = R.id.header_location_line;
            View headerLocationLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLocationLine == null) {
                break missingId;
            }

            id = R.id.header_location_toolbar;
            HeaderLocationToolbar headerLocationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerLocationToolbar == null) {
                break missingId;
            }

            id = R.id.launcher_collapsing_toolbar;
            ShopListAppBar launcherCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (launcherCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.navigation_header_view;
            HomeNavigationView navigationHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (navigationHeaderView == null) {
                break missingId;
            }

            id = R.id.transparentView;
            View transparentView = ViewBindings.findChildViewById(rootView, id);
            if (transparentView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new LauncherActivityBinding((DrawerLayout) rootView, appbar,
                    bottomDrawerRecyclerView, coordinator, drawerLayout, fragmentContainer,
                    fragmentViewsContainer, headerLocationLine, headerLocationToolbar,
                    launcherCollapsingToolbar, navigationHeaderView, transparentView);
        }
        // Turns the integer id into a readable name of the form package:id/entry, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
