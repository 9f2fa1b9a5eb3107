/*
 * Binds a fragment layout whose ConstraintLayout root holds an empty-state view, a
 * nested-scrolling RecyclerView and a swipe-to-refresh layout. Both inflate overloads end in bind,
 * which looks up each child by id and passes them to the private constructor. A binding is
 * therefore built only when every required child was found; otherwise bind throws before any
 * object exists.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.shoplist.component.CustomEmptyView;

public final class SwimlaneDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyView homeEmptyView;

  @NonNull
  public final NestedScrollingRecyclerView swimlaneRecyclerView;

  @NonNull
  public final NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout;

  private SwimlaneDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView homeEmptyView,
      @NonNull NestedScrollingRecyclerView swimlaneRecyclerView,
      @NonNull NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.homeEmptyView = homeEmptyView;
    this.swimlaneRecyclerView = swimlaneRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwimlaneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwimlaneDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent but not attached, so the parent can supply LayoutParams
    // for the root's layout attributes while the returned view stays the layout root. Attaching is
    // then done by hand, and parent must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.swimlane_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_empty_view;
      CustomEmptyView homeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyView == null) {
        break missingId;
      }

      // This id is qualified with com.renretix.home.R, unlike the other two lookups, which use the
      // app's own R.
      id = com.renretix.home.R.id.swimlane_recycler_view;
      NestedScrollingRecyclerView swimlaneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new SwimlaneDetailFragmentBinding((ConstraintLayout) rootView, homeEmptyView,
          swimlaneRecyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; e.g. if the
    // recycler view is absent, the message names swimlane_recycler_view and the refresh layout is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
