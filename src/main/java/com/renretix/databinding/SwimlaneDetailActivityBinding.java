/*
 * Binds the swimlane detail screen: a CoordinatorLayout root with a fragment container and a
 * custom toolbar. inflate builds the tree and passes it to bind. bind looks up the container, then
 * the toolbar, and returns a holder only when both are found. Otherwise it throws a
 * NullPointerException naming the first view that is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.detail.R;

public final class SwimlaneDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomPrimaryToolbar swimalaneCustomToolbar;

  private SwimlaneDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull CustomPrimaryToolbar swimalaneCustomToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.swimalaneCustomToolbar = swimalaneCustomToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwimlaneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwimlaneDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(com.renretix.R.layout.swimlane_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so if both views are missing the error names the fragment
      // container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This ID comes from a different R class than the container's. Both lookups search under the
      // same root.
      id = com.renretix.R.id.swimalane_custom_toolbar;
      CustomPrimaryToolbar swimalaneCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swimalaneCustomToolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new SwimlaneDetailActivityBinding((CoordinatorLayout) rootView, fragmentContainer,
          swimalaneCustomToolbar);
    }
    // Resources throws NotFoundException if the failed ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
